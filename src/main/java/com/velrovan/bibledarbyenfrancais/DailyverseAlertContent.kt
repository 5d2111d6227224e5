/*
 * Draws the daily-verse popup as a column holding a close icon, a title, an image area, an
 * auto-sized verse with its attribution, and an action button. All displayed text comes from
 * MutableState holders supplied by the caller, so changes to title, verse or authorDetails
 * recompose the popup. Tapping the close icon sets open to false, saves the current time through
 * utils.sharedHelper, and then asks timerViewModel whether an auto interstitial should be shown.
 * The button runs dailyVerseReset in the caller's coroutine scope, passing along the open flag,
 * verse and position states.
 */
package com.velrovan.bibledarbyenfrancais

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.timerViewModel
import com.velrovan.bibledarbyenfrancais.view.AutoResizeText
import com.velrovan.bibledarbyenfrancais.view.home.AutoIntertialLoaderstate
import com.velrovan.bibledarbyenfrancais.view.home.FontSizeRange
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.popupimageEntity_viewmodel
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DailyverseAlertContent(
    private val mainActivity: MainActivity,
    private val open: MutableState<Boolean>,
    private val title: MutableState<String>,
    private val popupimageEntityViewmodel: popupimageEntity_viewmodel,
    private val verse: MutableState<String>,
    private val authorDetails: MutableState<String?>,
    private val scope: CoroutineScope,
    private val booknum: MutableState<Int>,
    private val chapernumL: MutableState<Int>,
    private val themefiveLazyRowstate: LazyListState,
    private val pagerStateforlazycolumn: LazyListState,
    private val statuebarColor: Int,
    private val booknumber: MutableState<String>,
    private val chapernum: MutableState<String>,
    private val versenum: MutableState<String>,
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only the image Box carries a weight, so it gets whatever height is left after the title,
        // the fixed 150dp verse column and the button are measured.
        Column(modifier = Modifier
            .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {
             // The Box spans the full width with 15dp end padding, so the icon aligned to TopEnd
             // sits just inside the right edge.
             Box(modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 10.dp, end = 15.dp, bottom = 0.dp)
                , contentAlignment = Alignment.TopStart){
                Icon(painter = painterResource(id = R.drawable.cancel), contentDescription = "",
                     modifier = Modifier
                         .align(Alignment.TopEnd)
                         .clickable {
                             // Remember when the popup was dismissed, then let the timer decide on an interstitial
                             open.value = false
                             // The time is saved as the decimal string of Calendar's epoch
                             // milliseconds under the DAILYVERSE_NEW_LOGIC key, and the write
                             // happens before the interstitial check starts.
                             utils.sharedHelper.putString(mainActivity, utils.DAILYVERSE_NEW_LOGIC,
                                 Calendar
                                     .getInstance()
                                     .getTimeInMillis().toString()
                             )

                             // If timerViewModel returns null, no interstitial check runs.
                             // The popup is still closed and the time still saved.
                             timerViewModel?.manualCheckConditionForAutoIntertial({
                                 // The first callback sets the loader state to OPEN and the second
                                 // sets it to CLOSE, and manualCheckConditionForAutoIntertial
                                 // decides which of the two runs.
                                 timerViewModel?.popupState(
                                     AutoIntertialLoaderstate.OPEN
                                 )
                             }, {
                                 timerViewModel?.popupState(
                                     AutoIntertialLoaderstate.CLOSE
                                 )
                             })
                         }
                     )

             }

            // The title size is utils.textcontent passed through getNonScaledSp, and the text is
            // centred and drawn in bold black.
            Text(
                text = title.value,
                modifier = Modifier.padding(start = 0.dp, top = 9.dp, end = 0.dp, bottom = 0.dp),
                color = Color.Black,
                fontSize = getNonScaledSp(utils.textcontent),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )


            Box(modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
                contentAlignment = Alignment.TopStart) {
                // The popup image is centred inside the weighted Box, so it stays in the middle of
                // whatever height remains.
                dailyversePopupImage(mainActivity, Modifier.align(Alignment.Center), popupimageEntityViewmodel)
            }

            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(start = 5.dp, end = 5.dp)
                .height(150.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {


                // When verse is empty nothing is drawn here, but the column still takes its fixed
                // 150dp, leaving a blank band above the button.
                if (!verse.value.isNullOrEmpty()) {
                    // The styled text starts with a newline and a space, then the verse, a line
                    // break, and the attribution in bold; a null authorDetails adds nothing after
                    // that break.
                    val annotatedString = buildAnnotatedString {
                        append("\n ${verse.value}")
                        append("\n")
                            withStyle(
                                style = SpanStyle(
                                    fontWeight = FontWeight.Bold
                                )
                            )
                            {
                                append(authorDetails.value.orEmpty())
                            }
                    }
	                // This plain string holds the same words as annotatedString but with a space
	                // on each side of the line break, and AutoResizeText receives both of them.
	                val string = "\n ${verse.value} \n ${authorDetails.value.orEmpty()}"
                    // The direction follows the isarabic string resource: only the exact value
                    // "true" gives right-to-left, and any other value gives left-to-right.
                    val textDirection = if (mainActivity.getString(R.string.isarabic) == "true") TextDirection.Rtl else TextDirection.Ltr
                    // The font size is bounded between 10 and 15 non-scaled sp, and verticalScroll
                    // lets a verse that is still too long scroll inside the 150dp column instead
                    // of being cut off.
                    AutoResizeText(
	                string,
	                FontSizeRange(getNonScaledSp(10), getNonScaledSp(15)), annotatedString,
                        style= TextStyle(textDirection = textDirection),
	                color = Color.Black,
                        textAlign= TextAlign.Center,
                        modifier = Modifier
                            .padding(9.dp)
                            .verticalScroll(rememberScrollState()),
	                fontFamily =  FontFamily(Font(R.font.regular))
	            	)
                }
            }

            Box(Modifier
                .fillMaxWidth()
                , contentAlignment = Alignment.TopStart){
                // dailyVerseReset runs in a coroutine launched from the caller's scope, so the
                // click handler returns at once while the reset carries on. The button background
                // is statuebarColor converted with Color(Int), and its label comes from
                // DailyVerseButtonText.
                Button(
                    onClick = {
                        scope.launch {
                            dailyVerseReset(
                                mainActivity,
                                booknum,
                                chapernumL,
                                themefiveLazyRowstate,
                                pagerStateforlazycolumn,
                                open,
                                verse,
                                booknumber,
                                chapernum,
                                versenum
                            )
                        }
                    },

                    shape = RoundedCornerShape(10.dp),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(top = 8.dp, bottom = 10.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor =
                       Color(statuebarColor)
                    ) ,
                    content = {
                      DailyVerseButtonText(mainActivity)
                    })
            }


        }
}
}
