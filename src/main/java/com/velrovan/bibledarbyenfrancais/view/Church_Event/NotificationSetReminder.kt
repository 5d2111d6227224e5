/*
 * Turns the user's reminder choice into an alarm time, schedules the alarm through
 * notify_Utils.initAlarm and stores the matching Church_event_notify record through the view
 * model. Event fields come from apiData when fromFav is "0" and from dbData otherwise.
 * reminderTime 0–3 are fixed offsets before the event, and 4 takes a custom instant from
 * setDateTime. Only on success is notificationPopup cleared; other cases show a toast about the
 * missing input. It is suspend, so callers need a coroutine.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.Church_Event_Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_fav
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_notify
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Church_event_notify_viewmodel
import java.util.Calendar

suspend fun notificationSetReminder(
    reminderTime: MutableState<Int?>,
    setDateTime: MutableState<Long?>,
    notifyVm: Church_event_notify_viewmodel,
    fromFav: String,
    apiData: Church_Event_Data?,
    dbData: Church_event_fav?,
    notificationPopup: MutableState<Boolean>
) {

    // && binds tighter than ||, so this accepts choices 0–3, or choice 4 when setDateTime is not
    // 0L. A null reminderTime throws here.
    if (reminderTime.value!! > -1 && reminderTime.value!! <= 3 || (setDateTime.value != 0L && reminderTime.value == 4)) {
        val u = notify_Utils(utils.activity!!)
        // Any fromFav value other than "0" reads from dbData.
        val eventId: String = if (fromFav == "0") {
            apiData?.id!!
        } else {
            dbData?.id!!
        }
        // Reuse the existing notification id so the alarm is replaced rather than duplicated
        val id: Long = if (notifyVm.is_notification_present(eventId, 0)) {
            val notifyData = notifyVm.get_notification_details(
                eventId, 0
            )
            notifyData.notify_id
        } else {
            // With no stored record, the current time in milliseconds becomes the new notification
            // id.
            Calendar.getInstance().timeInMillis
        }
        val raiseAT = Calendar.getInstance()
        if (fromFav == "0") {
            raiseAT.setTimeInMillis(apiData?.event_timestamp!!)
        } else {
            raiseAT.setTimeInMillis(dbData?.event_timestamp!!)
        }

        // Calendar.add rolls across day boundaries. For an event at 10:00, choice 3 gives 22:00
        // the previous day, and choice 0 gives 10:00 the previous day.
        when (reminderTime.value) {
            0 -> {
                raiseAT.add(Calendar.DAY_OF_MONTH, -1)
            }

            1 -> {
                raiseAT.add(Calendar.HOUR_OF_DAY, -4)
            }

            2 -> {
                raiseAT.add(Calendar.HOUR_OF_DAY, -8)
            }

            3 -> {
                raiseAT.add(Calendar.HOUR_OF_DAY, -12)
            }

            else -> {
                // Only choice 4 reaches this branch past the guard, and it replaces the event time
                // entirely.
                raiseAT.timeInMillis = setDateTime.value!!
            }
        }
        val raiseAt = raiseAT.timeInMillis
        val reminderTimeValue = reminderTime.value!!
        val eventName = if (fromFav == "0") apiData?.event_name!! else dbData?.event_name!!
        // The start time is converted by convertTo12HourTime for the notification body.
        val eventDetails =
            "Event Held on  ${if (fromFav == "0") apiData?.event_date!! else dbData?.event_date} at ${
                convertTo12HourTime(
                    if (fromFav == "0") apiData?.event_start_time!! else dbData?.event_start_time!!
                )
            }\n Tap for more details ."
        // The trailing 0 matches the 0 given to is_notification_present and
        // get_notification_details, so a later call for this event finds this record and reuses
        // its id.
        if (fromFav == "0") {
            u.initAlarm(
                raiseAT,
                utils.activity!!,
                Church_event_notify(
                    eventId, id, raiseAt, reminderTimeValue, eventName, eventDetails, 0
                )
            )
            notifyVm.put_notification(
                Church_event_notify(
                    eventId, id, raiseAt, reminderTimeValue, eventName, eventDetails, 0
                )
            )
        } else {
            u.initAlarm(
                raiseAT, utils.activity!!, Church_event_notify(
                    eventId, id, raiseAt, reminderTimeValue, eventName, eventDetails, 0
                )
            )
            notifyVm.put_notification(
                Church_event_notify(
                    eventId, id, raiseAt, reminderTimeValue, eventName, eventDetails, 0
                )
            )
        }
        // The popup is closed only after the alarm and the record are both in place.
        notificationPopup.value = false
        utils.ToastMessage(utils.activity!!, "Reminder set successfully")

    } else if (setDateTime.value == 0L && reminderTime.value == 4) {
        utils.ToastMessage(utils.activity!!, "Please set the date and time")
    } else {
        // This covers any other reminder value, such as a negative one.
        utils.ToastMessage(utils.activity!!, "Please select reminder time")
    }
}
