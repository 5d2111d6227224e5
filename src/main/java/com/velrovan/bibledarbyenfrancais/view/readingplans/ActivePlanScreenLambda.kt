/*
 * Packages one active plan row as a zero-argument composable function value. It can be passed
 * wherever a @Composable () -> Unit is expected. Every value the row needs is captured at
 * construction, so the function itself takes nothing.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplan_reminder_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel

import java.text.SimpleDateFormat

//Active Plan Layout
class ActivePlanScreenLambda(
    private val activity: MainActivity,
    private val item: readingplans_daysdetails_and_status,
    private val viewModel: readingplans_daysdetails_and_status_viewmodel,
    private val navController: NavHostController,
    private val index: Int,
    private val reminderViewModel: readingplan_reminder_viewmodel,
    private val timeFormat: SimpleDateFormat,
    private val state: MutableState<Boolean>,
    private val changedFlags: Int
) : @Composable () -> Unit {
    /**
     * Expression-bodied, so it returns whatever ActivePlanUI returns. Arguments go in the same
     * positional order as in ActivePlanScreenItem, with timeFormat and state standing where
     * timelocale and alarmPopup stand there.
     */
    @Composable
    override operator fun invoke() =
        ActivePlanUI(
            activity,
            item,
            viewModel,
            navController,
            index,
            reminderViewModel,
            timeFormat,
            state
        )
}
