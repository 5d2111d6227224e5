/*
 * Renders one day of a reading plan as a clickable card in a horizontal lazy list. Content picks
 * the card colour from two view models: a day is shown in the status bar colour when it has
 * activities and all of them are marked. Otherwise the selected day is highlighted and the rest
 * are white. Clicking a card clears individualcheckbox, refreshes networkStatus and scrolls the
 * list to the card. It also stores the 1-based day in currentday and clickindex, and clickindex
 * drives the highlight when the cards recompose. The card body is drawn by
 * ReadingPlanDayCardContent.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplanactivity_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReadingPlanDayItem(
    private val mainActivity: MainActivity,
    private val scope: CoroutineScope,
    private val lazyrowstate: LazyListState,
    private val readplanPlandetailsViewmodelObj: readingplanactivity_viewmodel,
    private val readingplansDaysdetailsAndStatusViewmodelObj: readingplans_daysdetails_and_status_viewmodel,
    private val statuebarColor: Int,
    private val clickindex: MutableIntState,
    private val individualcheckbox: MutableState<Boolean>,
    private val networkStatus: MutableState<Boolean>
) {

    @Composable
    fun Content(itemScope: LazyItemScope, index: Int) {
        // Assigned exactly once in the branches below; clickindex is state read during
        // composition, so a click recomposes every card with its new colour.
        val colorbackground: Color

        val columnModifier =
            Modifier
                .height(75.dp)
                .widthIn(min = 75.dp, max = 100.dp)
                .padding(8.dp).clickable {

                    individualcheckbox.value = false
                    // Sampled on each click rather than once, so the flag reflects connectivity at
                    // the moment a day is chosen.
                    networkStatus.value = checkForInternet(mainActivity)
                    // animateScrollToItem is a suspend function, so it runs in the passed
                    // coroutine scope instead of directly in the click handler.
                    scope.launch {
                        lazyrowstate.animateScrollToItem(index)
                    }

                    // Days are 1-based: the card at index 0 is day 1, matching the day numbers
                    // passed to both view model queries.
                    currentday = index + 1
                    clickindex.intValue = currentday
                }



        // Fully completed days use the status bar colour; the selected day is highlighted
        if (readplanPlandetailsViewmodelObj.getParticularPlanactivityandParticularday(planId, index + 1)
                .isNotEmpty() && readingplansDaysdetailsAndStatusViewmodelObj.checkifThedayAllActivitysAreMarked(planId, "${index + 1}")
                .isNotEmpty() &&
            readplanPlandetailsViewmodelObj.getParticularPlanactivityandParticularday(planId, index + 1).size ==
            readingplansDaysdetailsAndStatusViewmodelObj.checkifThedayAllActivitysAreMarked(planId, "${index + 1}").size){
            // Example: a day with 3 activities and 3 marked rows is complete; 3 and 2 falls
            // through to the selection check, and so does 0 and 0 because of the isNotEmpty
            // checks.
            colorbackground = Color(statuebarColor)
        }else if (clickindex.intValue != index + 1){
            colorbackground = Color.White
        }else{
            colorbackground = Color(android.graphics.Color.parseColor("#CFE0FC"))
        }


        Card(modifier = columnModifier,
            backgroundColor = colorbackground, elevation = 10.dp) {

            ReadingPlanDayCardContent(
                mainActivity,
                index,
                readplanPlandetailsViewmodelObj,
                readingplansDaysdetailsAndStatusViewmodelObj)


        }


    }
}
