/*
 * Shows a modal reminder popup for a church event and provides a chained date-and-time picker.
 * notification_popup covers the screen with a scrim and switches on its local isVisible flag,
 * which it hands to the child composables: when false it shows the event preview with action
 * buttons, and when true it shows the reminder stored for that event. The caller's MutableState
 * controls whether the popup shows at all. The event id comes from the API object when from_fav is
 * "0" and from the favourite database row otherwise. showDateTimePickerDialog opens a date dialog,
 * then a time dialog, and writes the chosen millisecond timestamp into a MutableState unless it
 * passes an optional upper bound.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.widget.TimePicker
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.Church_Event_Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_fav
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_notify
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Church_event_notify_viewmodel
import java.util.Calendar

@Composable
fun notification_popup(
    isTab: Boolean, from_fav: String,
    api_data: Church_Event_Data?, DB_data: Church_event_fav?,
    notification_popup: MutableState<Boolean>
) {
    // The !! throws if utils.activity is null. Because the ViewModel is obtained with the activity
    // as its owner, every screen in that activity gets the same instance.
    val activity = utils.activity!!
    val viewModel =
        ViewModelProvider(activity).get(Church_event_notify_viewmodel::class.java)
    // False shows the preview and buttons, and true shows the stored reminder. This state is
    // remembered, so it resets to false each time the popup enters composition again.
    val isVisible = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // A tap anywhere on the scrim sets the caller's flag to false, which closes the popup.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable { notification_popup.value = false }
            .background(ModalBottomSheetDefaults.scrimColor),
        contentAlignment = Alignment.TopStart
    ) {
        // The empty no-ripple click handler takes taps on the card, so they never reach the
        // scrim's close handler. The card is 580dp wide on tablets and 380dp otherwise.
        Card(
            modifier = Modifier
                .width(if (isTab) 580.dp else 380.dp)
                .align(Alignment.Center)
                .padding(10.dp)
                .noRippleClickable {  },
            shape = RoundedCornerShape(6.dp), elevation = 0.dp
        ) {
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .background(Color.White),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                if (isVisible.value==false) {
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        backgroundColor = Color.White,
                        elevation = 0.dp
                    ) {
                        notificationPreview(isTab, from_fav, api_data, DB_data, notification_popup)
                    }

                    // The tint is the theme colour string from shared preferences at 20% alpha.
                    // parseColor throws if the stored string is not a valid colour.
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        backgroundColor = Color(
                            android.graphics.Color.parseColor(
                                utils.sharedHelper.getString(
                                    context = utils.activity!!,
                                    utils.theme
                                )
                            )).copy(0.2f),
                        elevation = 0.dp
                    ) {
                        notificationButtons(
                            viewModel,from_fav, api_data,DB_data,
                            notification_popup,isTab,coroutineScope,
                            isVisible)
                    }
                } else {
                    // Shows the saved reminder, or closes the popup when none exists
                    val v_id = if (from_fav == "0") api_data?.id else DB_data?.id
                    // The !! throws when the chosen source object is null. This lookup runs during
                    // composition, so it runs again on every recomposition of this branch.
                    var notification: Church_event_notify? =
                         viewModel.get_notification_details(v_id!!, 0)
                    if (notification != null) {
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            backgroundColor = Color.White,
                            elevation = 0.dp
                        ) {
                            notificationDetails(
                                isTab, viewModel, from_fav, api_data,
                                DB_data, notification,
                                notification_popup, isVisible
                            )
                        }
                    } else
                        notification_popup.value = false
                }
            }
        }
    }
}

fun showDateTimePickerDialog(
    context: Context,
    set_date_time: MutableState<Long>,
    maxTimestamp: Long?,
) {
    var calendar = Calendar.getInstance()
    var selectedCalendar = Calendar.getInstance()

    val datePickerDialog = DatePickerDialog(
        context,
        { _, year, monthOfYear, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, monthOfYear)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            // The time dialog opens preset to the hour and minute at which this function was
            // called.
            val currentHour = selectedCalendar.get(Calendar.HOUR_OF_DAY)
            val currentMinute = selectedCalendar.get(Calendar.MINUTE)

            TimePickerDialog(
                context,
                { _: TimePicker, hourOfDay: Int, minuteOfHour: Int ->
                    selectedCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    selectedCalendar.set(Calendar.MINUTE, minuteOfHour)
                    // The seconds and milliseconds are cleared so the result falls exactly on the
                    // picked minute. For example, picking 14:30 gives a timestamp ending in
                    // 14:30:00.000.
                    selectedCalendar.set(Calendar.SECOND, 0)
                    selectedCalendar.set(Calendar.MILLISECOND, 0)

                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    calendar.set(Calendar.MINUTE, minuteOfHour)
                    calendar.set(Calendar.SECOND, 0)
                    calendar.set(Calendar.MILLISECOND, 0)

                    val selectedTimestamp = calendar.timeInMillis
                    // A time past the bound only shows a toast, and set_date_time keeps its old
                    // value. The date dialog's maxDate limits whole days only, so this check is
                    // what rejects a later time on the last allowed day.
                    if (maxTimestamp != null && selectedTimestamp > maxTimestamp) {
                        Toast.makeText(
                            context,
                            "Selected date and time exceed the allowed range",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        set_date_time.value = selectedTimestamp
                    }
                },
                currentHour,
                currentMinute,
                false
            ).show()
        },
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    )

    // Setting minDate one second before now keeps today selectable while blocking earlier days.
    datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
    if (maxTimestamp != null) {
        // The upper bound limits which days can be picked, and the time check at the confirm step
        // enforces it within that last day.
        datePickerDialog.datePicker.maxDate = maxTimestamp
    }
    datePickerDialog.show()
}
