/*
 * Icon button that fills in the shared reminder popup for one plan and opens it. It first chooses
 * a time and parses it into hour and minute state. The format must put the hour before the first
 * colon and the minute after it: "07:45" gives hourvalue 7 and minitesvalue 45. It then copies
 * plan, category and publisher details into package-level variables and sets state to true. Those
 * copies come after the parsing, so if toInt throws, they keep the previous plan's values.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplan_reminder_viewmodel

import java.text.SimpleDateFormat
import java.util.Calendar

internal class ActivePlanUIReminderButton(
    private val reminderViewModel: readingplan_reminder_viewmodel,
    private val timelocale: SimpleDateFormat,
    private val item: readingplans_daysdetails_and_status,
    private val state: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Both reminder lookups below use item.planId, the plan whose button was clicked, because
        // planId is assigned only further down.
        IconButton(
            onClick = {
                val readingplan_reminder_entity = reminderViewModel.getplantime(item.planId)
                //Get Current time
                val calendar = Calendar.getInstance()
                val dateTime = if (reminderViewModel.checkiftheplanidisThere(item.planId)) {
                    // Saved reminder time for this plan.
                    readingplan_reminder_entity.remindertimestamp
                } else {
                    // No saved reminder, so the current time is used instead.
                    calendar.timeInMillis
                }
                val time = timelocale.format(dateTime).split(":")
                hourvalue.intValue = time[0].toInt()
                minitesvalue.intValue = time[1].toInt()
                planName = item.planName
                planImage = item.planImage
                planId = item.planId
                planDesc = item.planDescription
                plandayCount = item.planDaysCount
                categoryId = item.categoryId
                category_name = item.categoryTitle
                planSiteLink = item.planPublisherSiteLink
                planPublisherDetails = item.planPublisherDetails
                planPublisherName = item.planPublisherName
                state.value = true
            }
        ) {

        }
    }
}
