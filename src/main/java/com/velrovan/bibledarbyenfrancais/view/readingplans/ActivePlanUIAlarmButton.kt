/*
 * Icon button that prepares and opens the reminder time popup for one plan. On click it copies the
 * plan's name, image, id, description and day count into package-level variables. It then picks a
 * time, splits it into hour and minute state values, and finally sets state to true to show the
 * popup. planId is assigned first, so both reminder lookups use the clicked plan.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplan_reminder_viewmodel

import java.text.SimpleDateFormat
import java.util.Calendar

internal class ActivePlanUIAlarmButton(
    private val item: readingplans_daysdetails_and_status,
    private val reminderViewModel: readingplan_reminder_viewmodel,
    private val timelocale: SimpleDateFormat,
    private val state: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        //Alarm Button
        IconButton(
            onClick = {
                planName = item.planName
                planImage = item.planImage
                planId = item.planId
                planDesc = item.planDescription
                plandayCount = item.planDaysCount
                val readingplan_reminder_entity = reminderViewModel.getplantime(planId)
                //Get Current time
                val calendar = Calendar.getInstance()
                val dateTime = if (reminderViewModel.checkiftheplanidisThere(planId)) {
                    // Saved reminder timestamp, used only when the plan already has one stored.
                    readingplan_reminder_entity.remindertimestamp
                } else {
                    // Otherwise the popup opens at the current time.
                    calendar.timeInMillis
                }
                val time = timelocale.format(dateTime).split(":")
                hourvalue.intValue = time[0].toInt()
                minitesvalue.intValue = time[1].toInt()
                state.value = true
            }
        ) {

        }
    }
}
