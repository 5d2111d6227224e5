/*
 * Bundles the fixed dependencies of an active plan row so that a list can draw each entry by
 * calling the object with just its index and item. The call forwards everything to ActivePlanUI.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplan_reminder_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel

import java.text.SimpleDateFormat

//Active Plan Screen Item
internal class ActivePlanScreenItem(
    private val mainActivity: MainActivity,
    private val viewModel: readingplans_daysdetails_and_status_viewmodel,
    private val navController: NavHostController,
    private val reminderViewModel: readingplan_reminder_viewmodel,
    private val timelocale: SimpleDateFormat,
    private val alarmPopup: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(index: Int, item: readingplans_daysdetails_and_status) {
        // Arguments are positional, so their order must match ActivePlanUI's parameter list. Index
        // and item come from the caller and the rest come from the constructor.
        ActivePlanUI(
            mainActivity,
            item,
            viewModel,
            navController,
            index,
            reminderViewModel,
            timelocale,
            alarmPopup
        )
    }
}
