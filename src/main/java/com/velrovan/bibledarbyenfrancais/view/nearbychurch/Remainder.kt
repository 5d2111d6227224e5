/*
 * Shows a modal popup for a church event's notification and a helper that picks a reminder date
 * and time. The popup is a full-screen scrim whose tap sets notification_popup to false, with a
 * centred card on top. The card shows either a preview with footer actions or, once delete_conform
 * is true, a delete confirmation built from notification details fetched from the shared view
 * model. event_showDateTimePickerDialog chains a date picker into a time picker and writes the
 * combined timestamp into a MutableState, bounded by the current time and an optional maximum.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color.parseColor
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.Church_Event_Data
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Church_event_notify_viewmodel
import java.util.Calendar

@Composable
fun event_notification_popup(isTab: Boolean,api_data: Church_Event_Data, notification_popup: MutableState<Boolean>) {
    // ViewModelProvider on the activity returns an activity-scoped instance, so other screens of
    // that activity share this state; the !! throws if utils.activity is null.
    val notify_vm = ViewModelProvider(utils.activity!!).get(Church_event_notify_viewmodel::class.java)
    // Remembered only while the popup stays composed, so reopening it starts again on the preview
    // view.
    val delete_conform = remember { mutableStateOf(false) }
    Box(Modifier
        .fillMaxSize()
        .clickable {
            notification_popup.value = false
        }
        .background(ModalBottomSheetDefaults.scrimColor),
        Alignment.TopStart) {
        Card(Modifier
            .width(if (isTab) 580.dp else 380.dp)
            .align(Alignment.Center)
            .padding(10.dp).noRippleClickable {  }, RoundedCornerShape(6.dp),elevation = 0.dp ) {
            Column(Modifier
                .wrapContentSize()
                .background(Color.White), Arrangement.Center, Alignment.CenterHorizontally
            ) {
                if (!delete_conform.value){
                    Card(Modifier.fillMaxWidth(),backgroundColor = Color.White,elevation = 0.dp) {
                        // Header2
                        com.velrovan.bibledarbyenfrancais.view.Church_Event.notificationPreview(isTab, "0", api_data, null, notification_popup)
                    }
                    // The footer tint is the theme colour string from shared preferences at 20%
                    // alpha; parseColor throws IllegalArgumentException if that string is not a
                    // valid colour.
                    Card(Modifier.fillMaxWidth(), backgroundColor = Color(
                        parseColor(utils.sharedHelper.getString(utils.activity!!, utils.theme))
                    ).copy(alpha = 0.2f),elevation = 0.dp
                    ) {
                        // Footer2
                        EventNotificationPopupContent(notify_vm, api_data, notification_popup,isTab, delete_conform)()
                    }
                }
                else{
                   // This lookup runs again on every recomposition of the confirmation branch.
                   val data = notify_vm.get_notification_details(api_data.id, 1)
                    if(data != null){
                        Card(Modifier.fillMaxWidth(), backgroundColor = Color.White,elevation = 0.dp) {
                            ConfirmDeleteDialogContent(isTab, notify_vm, api_data,data,notification_popup,delete_conform)()
                        }
                    }
                    else{
                        // With no stored details there is nothing to confirm, so the whole popup
                        // is closed instead of showing an empty card.
                        notification_popup.value = false
                    }
                }
            }
        }
    }

}

/**
 * The chosen value is written to set_date_time only after both pickers complete; cancelling either
 * one leaves it unchanged.
 */
fun event_showDateTimePickerDialog(context: Context, set_date_time: MutableState<Long>, maxTimestamp: Long?) {
    val calendar = Calendar.getInstance()
    val timePickerCalendar = Calendar.getInstance()
    val datePickerDialog = DatePickerDialog(context, { _, year, month, dayOfMonth ->
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        // This calendar was just created, so the time picker opens at the current hour and minute.
        val currentHour = timePickerCalendar.get(Calendar.HOUR_OF_DAY)
        val currentMinute = timePickerCalendar.get(Calendar.MINUTE)


        val timePickerDialog = TimePickerDialog(context, { _, hourOfDay, minute ->
            timePickerCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            timePickerCalendar.set(Calendar.MINUTE, minute)
            timePickerCalendar.set(Calendar.SECOND, 0)
            timePickerCalendar.set(Calendar.MILLISECOND, 0)

            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            // Seconds and milliseconds were zeroed, so picking 14:30 yields exactly 14:30:00.000
            // on the chosen day. A value equal to maxTimestamp passes, because the check uses a
            // strict greater-than.
            val selectedTimestamp = calendar.timeInMillis
           if (maxTimestamp != null && selectedTimestamp > maxTimestamp){

               Toast.makeText(context, "Selected date and time exceed the allowed range", Toast.LENGTH_SHORT).show()
           }
           else{
               set_date_time.value = selectedTimestamp
           }
        }, currentHour, currentMinute, false)

        timePickerDialog.show()
    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))

    // Subtracting one second keeps today selectable while earlier days are disabled.
    datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000

    if (maxTimestamp != null) {
        // maxDate limits only which day can be picked, so a later time on the last allowed day is
        // still caught by the Toast check above.
        datePickerDialog.datePicker.maxDate = maxTimestamp
    }
    datePickerDialog.show()
}
