/*
 * Packs the arguments needed when a reading-plan day is tapped and replays them as a no-argument
 * click handler.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.planday_activity

internal class ReadingPlanDayClickAction(
    private val state: MutableState<*>,
    private val mainActivity: MainActivity,
    private val intValue: Int,
    private val items: List<*>,
    private val intState: MutableIntState,
    private val navController: NavHostController,
    private val bibleViewModel: BibleViewModel
) : Function0<Unit> {
    /**
     * The state is read at click time, not at construction, so the Boolean passed on is its
     * current value; a non-Boolean value throws ClassCastException before
     * readingplandescStartDayClick runs.
     */
    override fun invoke() {
        readingplandescStartDayClick(
            this.state.value as Boolean,
            this.mainActivity,
            this.intValue,
            this.items as List<planday_activity>,
            this.intState,
            this.navController,
            this.bibleViewModel
        )
    }
}
