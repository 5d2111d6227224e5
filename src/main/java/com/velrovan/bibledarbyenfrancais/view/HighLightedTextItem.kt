/*
 * Renders one entry of the highlighted-verse list as a Compose column. The entry at `index` in
 * highLightList supplies a title (`first`), the highlighted text (`second`) and a location record
 * (`third`) with book, chapter and verse numbers and a color string. The class is built once with
 * its dependencies and drawn by calling the instance like a function, so each recomposition reads
 * the list again. The tap target, the copy, open and share callbacks, and `highLightLaunchAction`
 * work mainly by writing top-level and `utils` state, not by returning values. When APPTHEME is 3,
 * the full verse is also looked up and shown under a dashed separator.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.graphics.Color.parseColor
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.adchanger
import com.velrovan.bibledarbyenfrancais.viewModel.BibleSecondViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verses_viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the dependencies that the composable and the navigation helper need. The two view models
 * are nullable, but the APPTHEME 3 branch force-unwraps both of them, so they must be non-null
 * whenever that theme is active.
 */
class HighLightedTextItem(
    private val versecondModel: verses_viewModel?,
    private val index: Int,
    private val mainActivity: MainActivity,
    private val loadIssueHanlder_mylibrary: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val navController: NavHostController,
    private val onCommonPopupValueAsign: (String) -> Unit,
    private val fontSize: TextUnit,
    private val fonterFamily: FontFamily,
    private val BibleSecondViewModels: BibleSecondViewModel?,
    private val toast: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {

        // `index` must be a valid position in highLightList. Most later reads index the list again
        // instead of reusing `item`, so they see the list's contents at the moment each one runs.
        val item = highLightList[index]
        val versecolorData = item.third

        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Delete icon
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                Card(
                    modifier = Modifier
                        .shadow(elevation = 0.dp)
                        .align(Alignment.CenterEnd)
                        .padding(start = 1.dp, top = 4.dp, end = 4.dp, bottom = 2.dp)
                        .clickable {
                            // The click stores this entry's index and zero-based location in
                            // shared top-level variables that outlive this composable. The popup
                            // is raised with `utils.highLighAlert` between the index write and the
                            // three location writes, all inside the same click handler.
                            highLightdeleteindex = index
                            onCommonPopupValueAsign(utils.highLighAlert)
                            mylibrary_booknum = highLightList[index].third.booknum
                            mylibrary_chapternum = highLightList[index].third.chapternum
                            mylibrary_versenum = highLightList[index].third.versenum
                        }
                        .width(20.dp)
                        .height(25.dp),
                    backgroundColor = Color.Transparent,
                    shape = RoundedCornerShape(0),
                    elevation = 0.dp
                ) {
                }
            }
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // A null highlighted text shows as an empty string. `parseColor` throws
                // `IllegalArgumentException` for a color string it cannot parse, so `verseColor`
                // must hold a valid Android color. Right-to-left direction is chosen only when the
                // `isarabic` string resource equals "true".
                Text(
                    text = highLightList[index].second.orEmpty(),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(start = 7.dp, top = 0.dp, end = 7.dp, bottom = 0.dp),
                    color = Color(parseColor(versecolorData.verseColor)),
                    fontSize = fontSize,
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center,
                    lineHeight = getNonScaledSp(25),
                    style = TextStyle(
                        textDirection = if (mainActivity.getString(R.string.isarabic) == "true")
                            TextDirection.Rtl
                        else TextDirection.Ltr
                    )
                )
            }
            Spacer(modifier = Modifier.padding(9.dp))
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Chapter and verse are stored zero-based and shown one-based. For example,
                // chapternum 2 and versenum 15 give "Title 3 : 16". When APPTYPE is 2 the chapter
                // is left out, which gives "Title  : 16".
                Text(
                    text = highLightList[index].first.orEmpty() + " " + (if (utils.APPTYPE != 2) versecolorData.chapternum + 1 else "") + " : " + (versecolorData.versenum + 1),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color(parseColor(versecolorData.verseColor)),
                    fontSize = fontSize,
                    fontWeight = FontWeight(500),
                    textAlign = TextAlign.Center
                )
            }
            // `versecondModel!!` throws a NullPointerException in this theme if the class was
            // built without that view model.
            if (utils.APPTHEME == 3) {
                val versesentence =
                    versecondModel!!.getverse(
                        versecolorData.booknum,
                        versecolorData.chapternum,
                        versecolorData.versenum
                    )
                // The verse block and its reference are skipped entirely when the lookup returns
                // null or an empty string.
                if (versesentence != null && versesentence.isNotEmpty()) {

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 5.dp, top = 0.dp, end = 5.dp, bottom = 0.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Dashes are 10 px drawn, then 10 px skipped, starting at phase 0.
                        val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
                        val stroke =
                            Stroke(
                                width = 2f,
                                pathEffect = pathEffect
                            )
                        // Dashed separator above the verse text
                        Canvas(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(start = 0.dp, top = 7.dp, end = 0.dp, bottom = 9.dp)
                        ) {
                            // With no size argument, the rectangle covers the whole canvas. The
                            // canvas has no content to wrap, so its height is zero and the stroked
                            // rectangle shows as a dashed horizontal line between the padding.
                            drawRoundRect(
                                color = Color.LightGray,
                                style = stroke
                            )
                        }
                        // The text comes from a second `getverse` call with the same three
                        // arguments as the check above, not from `versesentence`.
                        Text(
                            text = versecondModel.getverse(
                                versecolorData.booknum,
                                versecolorData.chapternum,
                                versecolorData.versenum
                            ),
                            modifier = Modifier.padding(5.dp),
                            color = Color(parseColor("#000000")),
                            fontSize = fontSize,
                            fontFamily = fonterFamily,
                            textAlign = TextAlign.Center,
                        )
                    }
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {
                        // The reference uses the book name from `BibleSecondViewModels` and a ":"
                        // with no spaces, unlike the " : " in the title line above. It follows the
                        // same one-based and APPTYPE 2 rules, and `!!` throws here if that view
                        // model is null.
                        Text(
                            text = "" +
                                    BibleSecondViewModels!!.getBookname(versecolorData.booknum) +
                                    " " +
                                    (if (utils.APPTYPE != 2) versecolorData.chapternum + 1 else "") +
                                    ":" +
                                    (versecolorData.versenum + 1),
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(3.dp),
                            color = Color(parseColor("#000000")),
                            fontSize = fontSize,
                            fontWeight = FontWeight.Bold,
                            fontFamily = fonterFamily
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.padding(12.dp))

            // After the three named arguments and the activity, the callbacks are passed in order:
            // copy (`openDialog`), then open, then share.
            highLightbuttonsNew(
                two = highLightList[index].first,
                three = highLightList[index].second,
                four = versecolorData,
                mainActivity,
                openDialog = {
                    val copiedData = highLightList[index].third
                    var copiedText = highLightList[index].first.orEmpty() + " " + (if (utils.APPTYPE != 2) copiedData.chapternum + 1 else "") + " : " + (copiedData.versenum + 1) + "\n\n" + highLightList[index].second
                    utils.ALERTCONTENT =
                        mainActivity.resources.getString(R.string.label_copied_successfully)
                    adchanger.value = false
                    toast.value = true
                    adView_BannerAds_popup = null
                    utils.CopyText(mainActivity, copiedText)
                },
                {
                    // Opening the entry sets a loading flag, stores the location and navigates
                    // after a short delay.
                    highLightLaunchAction(
                        index,
                        loadIssueHanlder_mylibrary,
                        scope,
                        mainActivity,
                        navController
                    )
                }, {
                    // Share text is the title, the one-based location, a blank line and the
                    // highlighted text. The same title and location, without the verse, become the
                    // book details.
                    val sharedData = highLightList[index].third
                    var sharingtext = highLightList[index].first + " " + (if (utils.APPTYPE != 2) sharedData.chapternum + 1 else "") + " : " + (sharedData.versenum + 1) + "\n\n" + highLightList[index].second
                    if (highLightList[index].second != null)
                        // When the highlighted text is null, `customeShareVerse` keeps whatever
                        // value an earlier share left in it.
                        customeShareVerse = highLightList[index].second!!
                    customeShareBookDetails =
                        highLightList[index].first + " " + (if (utils.APPTYPE != 2) sharedData.chapternum + 1 else "") + " : " + (sharedData.versenum + 1)
                    // Clearing `bitmaptest` and setting `contenttest` before
                    // `customShare.targetState` flips to true means the share screen starts from
                    // this entry's text rather than an earlier image. The collapsible banner for
                    // that screen is also cleared.
                    bitmaptest = null
                    contenttest = sharingtext
                    customShare.targetState = true
                    adView_CollapsibleBannerAds_CustomShare = null
                }
            )
        }
    }

    /**
     * The parameters repeat the class fields of the same names, and callers pass them in
     * explicitly. Book and chapter are written to preferences right away, while navigation runs
     * later inside the coroutine.
     */
    private fun highLightLaunchAction(
        index: Int,
        loadIssueHanlder_mylibrary: MutableState<Boolean>,
        scope: CoroutineScope,
        mainActivity: MainActivity,
        navController: NavHostController

    ) {
        // The loading flag is only raised here. Nothing in this class sets it back to false.
        loadIssueHanlder_mylibrary.value = true
        val versecolorData = highLightList[index].third

        // `launch` returns at once and `delay` suspends, so the preference writes below normally
        // run before `navigate` is called 100 ms later.
        scope.launch {
            delay(100)
            // `withContext(Dispatchers.Main)` keeps the navigation call on the main thread
            // whatever dispatcher `scope` uses.
            withContext(Dispatchers.Main) {
                navigate(navController, versecolorData, index)
            }
        }
        // Book and chapter are saved zero-based through `utils.sharedHelper`, and
        // `libearyChapterNo` gets the same chapter. The verse number is not stored here; only
        // `navigate` receives the full record and the index.
        utils.sharedHelper.putInt(mainActivity, utils.booknum_key, versecolorData.booknum)
        utils.sharedHelper.putInt(mainActivity, utils.chapternum, versecolorData.chapternum)
        utils.libearyChapterNo = versecolorData.chapternum
    }

}
