/*
 * Draws the header of a reading-plan day screen: a back arrow, a centred "day (n of m)" label and
 * a forward arrow or done mark, and steps through the plan's verse entries when an arrow is
 * pressed. The class is itself a composable lambda, and its state lives in shared values:
 * indexvalue (position in versereader), dayTaskIncreament (1-based position within the current
 * day), currentday, chapernum and utils.booknum. Each arrow calls a companion helper that moves
 * those values, sets markasreadcolor from the stored read status and launches a scroll of
 * pagerStateforlazycolumn to the entry's first verse. Going forward past the day's last entry
 * records every entry of getDataByDayBase as read, then either leaves the screen or, at the plan's
 * final entry, may mark the whole plan complete. Both helpers end with an ad check that runs only
 * when online.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.planday_activity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.navigation.timerViewModel
import com.velrovan.bibledarbyenfrancais.view.Books.pdfReader.ClickHelper
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.autoIntertialDisableState
import com.velrovan.bibledarbyenfrancais.view.autoIntertialLoadEnbaleDurationCheck
import com.velrovan.bibledarbyenfrancais.view.readingplans.currentday
import com.velrovan.bibledarbyenfrancais.view.readingplans.planId
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplanactivity_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlin.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HomeUIBoxContent(
    private val readplanPlandetailsViewmodelobj : Lazy<readingplanactivity_viewmodel>,
    private val versereader: List<planday_activity>,
    private val readingplansDaysdetailsAndStatusViewmodelObj : Lazy<readingplans_daysdetails_and_status_viewmodel> ,

    private val verModel: verse_viewModel ,
    private val scope : CoroutineScope ,
    private val pagerStateforlazycolumn : LazyListState ,
    private val mainActivity: MainActivity,
    private val getDataByDayBase: List<planday_activity>,
    private val navController     : NavHostController,
    private val markasreadcolor: MutableState<Color>,
    private val loadinDialogAds: MutableState<Boolean>,


    ):@Composable ()->Unit{
    /**
     * Reads dayTaskIncreament, indexvalue and currentday during composition, so any change to them
     * made by the helpers recomposes this header.
     */
    @Composable
    override fun invoke() {
        // The arrows are aligned to the start and end of the box and the label to its centre, so
        // all three share one full-width row.
        Box (modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart){
        // The back arrow is left out entirely on the first task of a day. For example, while the
        // label reads "(1 of 4)" only the label and the forward button are drawn.
        if(dayTaskIncreament.intValue != 1){
            // The lambda is rebuilt only when one of the listed keys changes. markasreadcolor and
            // loadinDialogAds are not keys, so the lambda keeps the holders it captured when it
            // was first built.
            val onPreviousClickCallback = remember(
                readplanPlandetailsViewmodelobj,
                versereader,
                readingplansDaysdetailsAndStatusViewmodelObj,
                verModel,
                scope,
                pagerStateforlazycolumn,
                mainActivity
            ) {
                {
                    // Runs the backward step synchronously on the click. Only the scroll inside it
                    // is launched as a coroutine.
                    onPreviousClick(
                     versereader = versereader,
                        markasreadcolor= markasreadcolor,
                        verModel=verModel,
                        scope=scope,
                        mainActivity=mainActivity,
                        readplanPlandetailsViewmodelobj =readplanPlandetailsViewmodelobj ,
                        readingplansDaysdetailsAndStatusViewmodelObj=readingplansDaysdetailsAndStatusViewmodelObj,
                        pagerStateforlazycolumn=pagerStateforlazycolumn,
                        loadinDialogAds=loadinDialogAds
                    )
                }
            }

            IconButton(
                onClick = onPreviousClickCallback,
                modifier = Modifier.align(Alignment.CenterStart),
                content = {
                    Icon(painter = painterResource(id = R.drawable.left_arrow_image), contentDescription = null,tint = Color.White, modifier =Modifier.size(30.dp))
                }
            )
        }

        // Builds the day resource string plus the day number and position. For example, an entry
        // with day 3, dayTaskIncreament 2 and four entries for the day gives the string followed
        // by " 3 (2 of 4) ". An empty versereader shows day "1" instead of indexing the list.
        // Otherwise indexvalue must lie within versereader's bounds.
        val text = mainActivity.getString(R.string.day) +
                " " +
                (if(versereader.isEmpty()) "1" else versereader[indexvalue.intValue].day.toString())+" ("+dayTaskIncreament.intValue+" of "+getDataByDayBase.size+") "

        // A new FontFamily is created on every recomposition. It uses the bundled regular font.
        val fontFamily1 = FontFamily(Font(R.font.regular))
        // getNonScaledSp keeps the label at an 18 size that the helper computes.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = getNonScaledSp(18),
            fontWeight = FontWeight.ExtraBold,

            fontFamily = fontFamily1
        )

        // Keyed like the back callback, but it also takes getDataByDayBase and navController,
        // because the forward step may record the day and navigate away.
        val onNextClickCallback = remember(
            versereader,
            getDataByDayBase,
            readingplansDaysdetailsAndStatusViewmodelObj,
            navController,
            verModel,
            scope,
            pagerStateforlazycolumn,
            readplanPlandetailsViewmodelobj,
            mainActivity
        ) {
            {
                // Goes through clickOnceNext, so the forward action runs inside ClickHelper's
                // clickOnce wrapper and not directly.
                clickOnceNext(
                    versereader = versereader,
                    getDataByDayBase = getDataByDayBase,
                    navController = navController,
                    markasreadcolor = markasreadcolor,
                    verModel  =verModel,
                    scope=scope,
                    mainActivity=mainActivity,
                    readingplansDaysdetailsAndStatusViewmodelObj=readingplansDaysdetailsAndStatusViewmodelObj,
                    pagerStateforlazycolumn=pagerStateforlazycolumn,
                    readplanPlandetailsViewmodelobj=readplanPlandetailsViewmodelobj,
                    loadinDialogAds=loadinDialogAds
                )

            }
        }

        // The forward button always stays visible. Only its icon and size change.
        IconButton(
            onClick = onNextClickCallback,
            modifier = Modifier.align(Alignment.CenterEnd),
            content = {
                Icon(painter =
                if(getDataByDayBase.size < currentday && dayTaskIncreament.intValue ==getDataByDayBase.size){
                    // A done mark at 25.dp is shown when the day's entry count is below currentday
                    // and the counter sits on the last entry. For example, 3 entries, currentday 5
                    // and counter 3 show the done mark.
                    painterResource(id = R.drawable.baseline_done_24)


                }else {
                    // In every other case a right arrow at 30.dp is shown, for example 3 entries,
                    // currentday 2 and counter 3.
                    painterResource(id = R.drawable.right_arrow_image)
                }
                    , contentDescription = null,
                tint = Color.White,
                modifier = Modifier.size(if(getDataByDayBase.size < currentday &&dayTaskIncreament.intValue ==getDataByDayBase.size)25.dp else 30.dp))

            },
        )}

    }

    /**
     * The helpers take all their dependencies as parameters and touch no instance fields, so the
     * instance itself holds no navigation logic.
     */
    companion object{
        // Helper function for the "previous" logic
        private fun onPreviousClick(
            versereader: List<planday_activity>,
            markasreadcolor: MutableState<Color>,
            verModel: verse_viewModel,
            scope: CoroutineScope,
            mainActivity: MainActivity,
            readplanPlandetailsViewmodelobj: Lazy<readingplanactivity_viewmodel>,
            readingplansDaysdetailsAndStatusViewmodelObj: Lazy<readingplans_daysdetails_and_status_viewmodel>,
            pagerStateforlazycolumn: LazyListState,
            loadinDialogAds: MutableState<Boolean>
        ) {
            // Moves back only when not already at the first entry. The ad check below still runs
            // when the index is 0.
            if (indexvalue.intValue != 0) {
                indexvalue.intValue -= 1
                if (dayTaskIncreament.intValue == 1) {
                    // When the counter is 1, stepping back crosses into the previous day. The
                    // counter is then set to the number of activities stored for the new entry's
                    // day, so it lands on that day's last position. For example, if the previous
                    // day has 5 activities, the label becomes "(5 of …)".
                    dayTaskIncreament.intValue = readplanPlandetailsViewmodelobj.value
                        .getParticularPlanactivityandParticularday(
                            planId,
                            if (versereader.isEmpty()) 0 else versereader[indexvalue.intValue].day
                        )
                        .size
                } else {
                    // Within a day, the counter and the index move back together, keeping the
                    // counter matched to the entry at indexvalue.
                    dayTaskIncreament.intValue -= 1
                }

                // Looks up the read status of the exact plan, day, book, chapter and verse range
                // now selected. Green means that entry was already marked read.
                markasreadcolor.value = if (readingplansDaysdetailsAndStatusViewmodelObj.value.checkIftheVerseisRead(
                        planId,
                        versereader[indexvalue.intValue].day,
                        versereader[indexvalue.intValue].booknum,
                        versereader[indexvalue.intValue].chapternum,
                        versereader[indexvalue.intValue].versenum
                    )
                ) Color.Green else Color.White

                // Updated before the scroll so that currentday, the book and the chapter all
                // describe the newly selected entry.
                currentday = versereader[indexvalue.intValue].day
                // The chapter's verse numbers are fetched here, on the calling thread, so the
                // coroutine below only has to find a position and scroll.
                val verseNumbers = verModel.getparticularChaperversecount(versereader[indexvalue.intValue].booknum.toInt(),versereader[indexvalue.intValue].chapternum.toInt()).map { it.verse_num }.toMutableList()
                utils.booknum.value = versereader[indexvalue.intValue].booknum.toInt()
                chapernum.intValue = versereader[indexvalue.intValue].chapternum.toInt()

                // scrollToItem is a suspend function, so it has to run in the given scope. It
                // reads indexvalue when the coroutine runs, not when it is launched.
                scope.launch {
                    // Scroll the reader to the first verse of the selected range
                    val firstVerse = versereader[indexvalue.intValue].versenum.split("-").first()
                    // Finds the list position of the range's first verse by comparing it as text.
                    // For example, "4-9" gives "4", and in a chapter listed as 1, 2, 3, 4… that is
                    // index 3. A verse that is not found returns -1, and the scroll then falls
                    // back to the top.
                    val position = verseNumbers.map { it.toString() }.indexOf(firstVerse)
                    pagerStateforlazycolumn.scrollToItem(if (position >= 0) position else 0)
                }
            }

            // The ad check is wrapped in a try so that any exception from the connectivity check
            // or the ad calls is printed and not thrown into the click handler. By this point the
            // navigation has already been applied.
            try{
                // Nothing ad-related runs when checkForInternet reports no connection.
                if (checkForInternet(context = mainActivity)) {

                    // Passes two callbacks. adLoadCallBack asks timerViewModel to show the
                    // chapter-change ad and does nothing while timerViewModel is null.
                    // adEmptyCallBack hands loadinDialogAds and scope to
                    // autoIntertialDisableState.
                    autoIntertialLoadEnbaleDurationCheck(
                        context = mainActivity,
                        adLoadCallBack = { timerViewModel?.chapterChangeAdShow() },
                        adEmptyCallBack = {
                            autoIntertialDisableState(
                                mainActivity,
                                loadinDialogAds = loadinDialogAds,
                                scope = scope
                            )
                        }
                    )
                }
            }
            catch (e: Exception){
                e.printStackTrace()
            }

        }

        // Helper function for the "next" logic
        private fun clickOnceNext(
            versereader: List<planday_activity>,
            getDataByDayBase: List<planday_activity>,
            navController: NavHostController,
            markasreadcolor: MutableState<Color>,
            verModel: verse_viewModel,
            scope: CoroutineScope,
            mainActivity: MainActivity,
            readplanPlandetailsViewmodelobj: Lazy<readingplanactivity_viewmodel>,
            pagerStateforlazycolumn: LazyListState,
            readingplansDaysdetailsAndStatusViewmodelObj: Lazy<readingplans_daysdetails_and_status_viewmodel>,
            loadinDialogAds: MutableState<Boolean>
        ) {
            // The whole forward step runs inside ClickHelper's clickOnce block, so nothing moves
            // unless that wrapper runs the block.
            ClickHelper.getInstance().clickOnce {
                nextVerseAction(
                    versereader = versereader,
                    getDataByDayBase = getDataByDayBase,
                    navController = navController,
                    markasreadcolor = markasreadcolor,
                    verModel = verModel,
                    scope = scope,
                    mainActivity = mainActivity,
                    readingplansDaysdetailsAndStatusViewmodelObj = readingplansDaysdetailsAndStatusViewmodelObj,
                    pagerStateforlazycolumn = pagerStateforlazycolumn,
                    readplanPlandetailsViewmodelobj = readplanPlandetailsViewmodelobj,
                    loadinDialogAds = loadinDialogAds
                )
            }
        }

        /**
         * Has three outcomes. It advances within the day, or it finishes the day and goes back,
         * or, at the last entry of versereader, it finishes the day and checks whether the whole
         * plan is complete.
         */
        private fun nextVerseAction(
            versereader: List<planday_activity>,
            getDataByDayBase: List<planday_activity>,
            navController: NavHostController,
            markasreadcolor: MutableState<Color>,
            verModel: verse_viewModel,
            scope: CoroutineScope,
            mainActivity: MainActivity,
            readplanPlandetailsViewmodelobj: Lazy<readingplanactivity_viewmodel>,
            pagerStateforlazycolumn: LazyListState,
            readingplansDaysdetailsAndStatusViewmodelObj: Lazy<readingplans_daysdetails_and_status_viewmodel>,
            loadinDialogAds: MutableState<Boolean>
        ) {
            // This is true while there is another entry after indexvalue. For example, with 10
            // entries, index 8 advances but index 9 goes to the final branch.
            if (indexvalue.intValue < versereader.size - 1) {

                // The counter is on the day's last entry, so pressing forward records the whole
                // day as read instead of moving to the next day's entry.
                if (dayTaskIncreament.intValue == getDataByDayBase.size) {


                    // Every entry of the shown day is written as read, not only the current one.
                    // The write is keyed by plan, day, book, chapter and verse range.
                    getDataByDayBase.forEach {
                        readingplansDaysdetailsAndStatusViewmodelObj.value
                            .updateReadActivity(
                                planid = planId,
                                planday = it.day,
                                booknum = it.booknum,
                                versenum = it.versenum,
                                chapternum = it.chapternum
                            )
                    }

                    // Leaves the screen once the day is recorded. indexvalue and the counter are
                    // not advanced on this path.
                    navController.navigateBack()

                } else {
                    // Counter and index advance together, the reverse of the backward step. The
                    // day's entries are assumed to follow each other in versereader.
                    dayTaskIncreament.intValue += 1

                    indexvalue.intValue += 1
                    markasreadcolor.value = if (readingplansDaysdetailsAndStatusViewmodelObj.value.checkIftheVerseisRead(
                            planId,
                            versereader[indexvalue.intValue].day,
                            versereader[indexvalue.intValue].booknum,
                            versereader[indexvalue.intValue].chapternum,
                            versereader[indexvalue.intValue].versenum
                        )
                    ) {
                        Color.Green
                    } else {
                        Color.White
                    }

                    // The read colour comes from the entry that indexvalue now points to.
                    markasreadcolor.value = if (readingplansDaysdetailsAndStatusViewmodelObj.value.checkIftheVerseisRead(
                            planId,
                            versereader[indexvalue.intValue].day,
                            versereader[indexvalue.intValue].booknum,
                            versereader[indexvalue.intValue].chapternum,
                            versereader[indexvalue.intValue].versenum
                        )
                    ) {
                        Color.Green
                    } else {
                        Color.White
                    }

                    currentday = versereader[indexvalue.intValue].day
                    val verseNumbers = verModel.getparticularChaperversecount(versereader[indexvalue.intValue].booknum.toInt(),versereader[indexvalue.intValue].chapternum.toInt()).map { it.verse_num }.toMutableList()
                    utils.booknum.value = versereader[indexvalue.intValue].booknum.toInt()
                    chapernum.intValue = versereader[indexvalue.intValue].chapternum.toInt()
                   // The verse range is split on "-" before the launch, so the coroutine uses the
                   // first part of the entry just selected. For example, "12-20" searches for
                   // "12".
                   val valueproof =versereader[indexvalue.intValue].versenum.split("-")

                    scope.launch {
                        // Scroll the reader to the first verse of the selected range
                        val position = verseNumbers.map { it.toString() }.indexOf(valueproof.first())
                        // Scrolls to the verse's index, or to 0 when the verse number is not in
                        // the chapter list.
                        pagerStateforlazycolumn.scrollToItem(if (position >= 0) position else 0)
                    }

                }
            } else {


                // At the plan's final entry, the current day is recorded first, so the completion
                // comparison below is evaluated only after these updates have been issued.
                getDataByDayBase.forEach {
                    readingplansDaysdetailsAndStatusViewmodelObj.value
                        .updateReadActivity(
                            planid = planId,
                            planday = it.day,
                            booknum = it.booknum,
                            versenum = it.versenum,
                            chapternum = it.chapternum
                        )
                }

                // The plan counts as complete when the number of completed records equals the
                // number of plan day activities. For example, 30 out of 30 takes this branch and
                // 29 out of 30 takes the else branch.
                if (readingplansDaysdetailsAndStatusViewmodelObj.value.checkiftheAllplansAreCompleted(planId)
                        .size == readplanPlandetailsViewmodelobj.value
                        .getplandayactivity_details(planId).size
                ) {



                    if (readingplansDaysdetailsAndStatusViewmodelObj.value.checkiftheAllplansAreCompleted(planId)
                            .size == readplanPlandetailsViewmodelobj.value
                            .getplandayactivity_details(planId).size
                    ) {
                        // The completion time is saved as epoch milliseconds from the device
                        // clock.
                        val currentTimeInMillis = java.util.Calendar.getInstance().timeInMillis

                        readingplansDaysdetailsAndStatusViewmodelObj.value.updatetoCompleteReading(planId, currentTimeInMillis)

                    }

                    // On full completion the screen stays put and only these two shared flags
                    // change. There is no navigateBack on this path.
                    plancompleted_all_home.value = true
                    adchanger.value = false

                } else {

                    // Repeats the completion comparison in the not-complete branch, so it runs the
                    // queries a second time before leaving.
                    if (readingplansDaysdetailsAndStatusViewmodelObj.value.checkiftheAllplansAreCompleted(planId)
                            .size == readplanPlandetailsViewmodelobj.value
                            .getplandayactivity_details(planId).size
                    ) {
                        val currentTimeInMillis = java.util.Calendar.getInstance().timeInMillis


                        readingplansDaysdetailsAndStatusViewmodelObj.value.updatetoCompleteReading(planId, currentTimeInMillis)

                    }

                    // A plan that is still unfinished leaves the screen here, just as the end of a
                    // day does.
                    navController.navigateBack()
                }


            }

            // As in the backward step, the ad check runs after every forward press, whichever
            // branch was taken. Exceptions are printed only.
            try{
                if (checkForInternet(context = mainActivity)) {
                    autoIntertialLoadEnbaleDurationCheck(
                        context = mainActivity,
                        adLoadCallBack = { timerViewModel?.chapterChangeAdShow() },
                        adEmptyCallBack = {
                            autoIntertialDisableState(
                                mainActivity,
                                loadinDialogAds = loadinDialogAds,
                                scope = scope
                            )
                        }
                    )
                }
            }
            catch (e: Exception){
                e.printStackTrace()
            }

        }
    }
}
