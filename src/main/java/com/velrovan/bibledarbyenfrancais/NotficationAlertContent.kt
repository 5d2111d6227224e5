/*
 * Builds the body of an in-app notification dialog as a Compose column: a close icon, a bold
 * title, an optional remote image, then either a Bible verse with its reference (type "2") or the
 * plain description (any other type). Whether the dialog is shown lives in the shared `open`
 * state, which both the close icon and the action button set to false, and both also store false
 * under the "onetime" preference. Types "2" and "4" add a button coloured with statuebarColor.
 * Every other type gets a spacer in its place.
 */
package com.velrovan.bibledarbyenfrancais

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import com.velrovan.bibledarbyenfrancais.navigation.navigateToHomeScreen
import com.velrovan.bibledarbyenfrancais.navigation.timerViewModel
import com.velrovan.bibledarbyenfrancais.view.home.AutoIntertialLoaderstate
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

/**
 * booknum, chapernum and versenum are 1-based numeric strings, and every use subtracts one to get
 * 0-based indices. For example "43", "3", "16" become 42, 2, 15. A non-numeric value makes toInt
 * throw while this content is being built or when the button is clicked.
 */
internal class NotficationAlertContent (
    private val notificationTitle: String, private val notificationImage: String?,
    private val notificationType: String, private val verseViewModel: verse_viewModel,
    private val booknum: String, private val chapernum: String, private val versenum: String,
    private val bibleViewModel: BibleViewModel, private val notificationDec: String, private val open: MutableState<Boolean>,
    private val activity: MainActivity,private val statuebarColor: Int,private val navController: NavHostController,
    private val notificationDeepLink : String?,private val textButton: String){

    /**
     * Marked as an operator so a built instance can be called like a composable function, as in
     * NotficationAlertContent(...)().
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .wrapContentSize(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, end = 15.dp),
                contentAlignment = Alignment.TopStart){
                // The icon's align(TopEnd) modifier overrides the Box's TopStart content
                // alignment, so the close button sits in the top-right corner. The end padding of
                // 15 dp keeps it off the edge.
                Icon(
                    painter = painterResource(id = R.drawable.cancel),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clickable {
                            // Hides the dialog first, then stores the flag, then asks
                            // timerViewModel to check its condition. The two callbacks set
                            // popupState to OPEN or CLOSE depending on the outcome. If
                            // timerViewModel is null, the safe calls skip the check entirely.
                            open.value = false
                            utils.sharedHelper.putBoolean(activity, "onetime", false)
                            timerViewModel?.manualCheckConditionForAutoIntertial(
                                intertialad = {
                                    timerViewModel?.popupState(AutoIntertialLoaderstate.OPEN)
                                },
                                interadnotavailable = {
                                    timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE)
                                }
                            )
                        }
                )
            }
            Text(
                text = notificationTitle,
                modifier = Modifier
                    .padding(top = 9.dp),
                color = Color.Black,
                fontSize = utils.textcontent.getNonScaledSp(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // An empty string is treated like null, so no image area is reserved. Coil loads the
            // image asynchronously into a fixed 270 by 300 dp slot.
            if (notificationImage!=null && notificationImage.isNotEmpty()){
                Box(modifier = Modifier
                    .fillMaxWidth(), contentAlignment = Alignment.TopStart){
                    Image(
                        painter = rememberAsyncImagePainter(model = notificationImage),
                        contentDescription = null,
                        modifier = Modifier
                            .height(300.dp)
                            .width(270.dp)
                            .align(Alignment.Center)
                    )
                }
            }
            if (notificationType == "2"){
                // Called again on every recomposition, with the three 0-based indices derived
                // above.
                val verse = verseViewModel.getverse(
                    booknum.toInt() - 1,
                    chapernum.toInt() - 1,
                    versenum.toInt() - 1
                )
                Text(
                    text = verse,
                    modifier = Modifier
                        .padding(9.dp),
                    color = Color.Black,
                    fontSize = utils.default_fontSize.getNonScaledSp(),
                    textAlign = TextAlign.Center
                )
                // The reference is shown 1-based and normalised through toInt. Booknum "43",
                // chapernum "03" and versenum "16" give "-" plus the name at index 42, followed by
                // " 3:16".
                val booknameAndRef =
                    "-" + bibleViewModel.getBookname(booknum.toInt() - 1) + " " + chapernum.toInt() + ":" + versenum.toInt()
                Text(
                    text = booknameAndRef,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 12.dp),
                    color = Color.Black,
                    fontSize = utils.default_fontSize.getNonScaledSp(),
                    textAlign = TextAlign.End
                )
            }else{
                Text(
                    text = notificationDec,
                    modifier = Modifier
                        .padding(9.dp),
                    color = Color.Black,
                    fontSize = utils.default_fontSize.getNonScaledSp(),
                    textAlign = TextAlign.Center
                )
            }
            // Type "2" opens the verse on the home screen, type "4" opens the deep link
            if (notificationType == "2" || notificationType == "4"){
                Box(modifier = Modifier
                    .fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    Button(
                        onClick = {
                            utils.sharedHelper.putBoolean(activity, "onetime", false)
                            if (notificationType == "2"){
                                // libearyChapterNo keeps the 1-based chapter, while the two stored
                                // preferences hold 0-based book and chapter indices.
                                utils.libearyChapterNo = chapernum.toInt()
                                utils.sharedHelper.putInt(activity, utils.booknum_key, booknum.toInt() - 1)
                                utils.sharedHelper.putInt(activity, utils.chapternum, chapernum.toInt() - 1)

                                // All navigation arguments are passed as 0-based strings. The book
                                // name is looked up with the same 0-based index.
                                navController.navigateToHomeScreen(
                                    booknum = (booknum.toInt() - 1).toString(),
                                    chapernum = (chapernum.toInt() - 1).toString(),
                                    bookname = bibleViewModel.getBookname(booknum.toInt() - 1).toString(),
                                    versenum = (versenum.toInt() - 1).toString()
                                )

                            }else if(notificationType == "4"){
                                // With a null or empty deep link the button only writes the flag
                                // and closes the dialog.
                                if (!notificationDeepLink.isNullOrEmpty()) {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data = Uri.parse(notificationDeepLink)
                                    try {
                                        // If no installed app can handle the URI, the
                                        // ActivityNotFoundException is caught. Execution then
                                        // falls through to open.value = false, so the dialog still
                                        // closes.
                                        activity.startActivity(intent)
                                    } catch (e: ActivityNotFoundException) {
                                    }
                                }
                            }
                            open.value = false
                        },
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(top = 8.dp,bottom=10.dp),
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color(statuebarColor))
                    ) {
                        // The label comes straight from textButton and is not localised here.
                        Text(text = textButton)
                    }
                }
            }else{
                // Keeps a bottom gap under the text when no button is shown, so the dialog does
                // not end flush against the description.
                Spacer(modifier = Modifier
                    .padding(top = 10.dp))
            }
        }
    }

}
