/*
 * Renders the body of an event-reminder popup as a composable that is called like a function,
 * reading and writing reminders through notifyVm, keyed by the event id and a fixed type of 1. On
 * entry it asks the view model whether a reminder exists and remembers the answer, which selects
 * either a picker form or a read-only summary. The form offers four fixed offsets before the event
 * start plus a custom date and time. On save it schedules an alarm through notify_Utils, stores
 * the same record in the view model and then closes the popup through notificationPopup. The
 * summary reads the stored record back; its edit icon flips the remembered flag to reopen the form
 * pre-filled, and its delete icon only raises deleteConform for the caller to act on.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.Church_Event_Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_notify
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.Church_Event.convertTo12HourTime
import com.velrovan.bibledarbyenfrancais.view.Church_Event.notify_Utils
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Church_event_notify_viewmodel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// Popup body: lets the user pick a reminder time, or shows the reminder already set.
class EventNotificationPopupContent(
    val notifyVm: Church_event_notify_viewmodel,
    val apiData: Church_Event_Data,
    val notificationPopup: MutableState<Boolean>,
    val isTab: Boolean,
    val deleteConform: MutableState<Boolean>
){

    /**
     * Declared as operator invoke so an instance can be called like a function inside composition.
     * The three state holders passed to the constructor belong to the caller and are written from
     * here.
     */
    @Composable
    operator fun invoke() {
        // 22 on tablets and 17 otherwise, shared by the heading, the option labels and the summary
        // lines.
        var fontSizeRemind= if (isTab) 22 else 17

        // The lookup runs only on first composition, so later changes to stored reminders do not
        // flip this flag on their own. Only the edit icon changes it, setting it to false.
        var isReminderisPresent= remember {
            mutableStateOf(
                notifyVm.is_notification_present(
                    apiData.id,
                    1
                )
            )
        }

        // No reminder yet, or the edit icon was tapped: show the picker form.
        if (!isReminderisPresent.value){
            Column(
                Modifier.padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {


                Spacer(Modifier.height(15.dp))

                Text(
                    text = stringResource(R.string.Remind_me),
                    modifier = Modifier,
                    color = Color.Black,
                    fontSize = getNonScaledSp(fontSizeRemind),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )

                Spacer(Modifier.height(10.dp))

                // The order must match the when in the button handler: 0 is one day, 1 to 3 are 4,
                // 8 and 12 hours before the event, and 4 is a custom date and time.
                var timeTextArray = arrayOf(
                    stringResource(R.string.one_day),
                    stringResource(R.string.hour_4),
                    stringResource(R.string.hour_8),
                    stringResource(R.string.hour_12),
                    stringResource(R.string.custom)
                )

                // Remembered when this branch first composes, so opening the form via the edit
                // icon starts at the stored index. With no reminder it is -1, meaning nothing is
                // selected and the button refuses to save.
                val timeIndex = remember {
                    mutableStateOf(
                        if (notifyVm.is_notification_present(apiData.id,1))
                            notifyVm.get_timeIndex(apiData.id,1)
                        else
                            -1
                    )
                }
                // Holds the custom alarm time in millis, where 0 means unset. When editing it
                // starts at the stored alarm time even if a preset produced it, so switching to
                // Custom shows that time at once.
                val setTimestamp = remember {
                    mutableStateOf(
                        if (notifyVm.is_notification_present(apiData.id,1))
                            notifyVm.get_set_notification_timestamp(
                                apiData.id,
                                1
                            )
                        else
                            0L
                    )
                }

                // The five rows act as a single-choice group: a tap anywhere in a row stores its
                // index, and the filled circle and bold label follow timeIndex on recomposition.
                repeat(5) { i ->
                    Row(
                        Modifier
                            .padding(bottom = 10.dp)
                            .noRippleClickable {
                                timeIndex.value = i
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The circle is a Card filled green only for the selected index and
                        // transparent otherwise.
                        Card(
                            modifier = Modifier
                                .size(20.dp)
                                .border(2.dp, Color.Black, shape = CircleShape),
                            shape = CircleShape,
                            backgroundColor = (if (timeIndex.value == i) Color(0xFF5EEC2A) else Color.Transparent)
                        ) {}
                        Text(
                            text = timeTextArray[i],
                            modifier = Modifier.padding(start = utils.size10.dp),
                            color = Color.Black,
                            fontSize = getNonScaledSp(fontSizeRemind),
                            fontWeight = if (timeIndex.value == i) FontWeight.Bold else FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }
                }

                Spacer(Modifier.height(utils.size15.dp))

                // Both strings are formatted on every recomposition, even when setTimestamp is 0
                // and the result is the epoch; the Texts below show them only once a custom time
                // is set.
                var date_text = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(
                    setTimestamp.value
                ).toString()
                var time_text = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(
                    setTimestamp.value
                ).toString()


                // The date and time row appears only while Custom, index 4, is selected.
                if (timeIndex.value == 4) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .noRippleClickable {
                                // The picker receives the setTimestamp state and the event's
                                // timestamp; the Texts below redraw whenever setTimestamp changes.
                                event_showDateTimePickerDialog(
                                    utils.activity!!, setTimestamp, apiData.event_timestamp
                                )
                            },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Shows a DD/MM/YYYY placeholder until a custom time exists, using 0 as
                        // the unset marker.
                        Text(

                            text = "Date " + if (setTimestamp.value != 0L) date_text else "DD/MM/YYYY",
                            modifier = Modifier,
                            color = Color.Black,
                            fontSize = getNonScaledSp(utils.size13),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )

                        Text(

                            text = "Time " + if (setTimestamp.value != 0L) time_text else "HH:MM",
                            modifier = Modifier,
                            color = Color.Black,
                            fontSize = getNonScaledSp(utils.size13),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )

                    }
                }

                // The button colour is the theme colour string stored in shared preferences under
                // utils.theme, parsed as an Android colour.
                val buttonColors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(utils.activity!!,utils.theme)))
                )
                // Saving is allowed for a preset from 0 to 3, or for Custom only once a time is
                // chosen. A value of -1, or Custom with a 0 timestamp, falls through to the error
                // toasts.
                Button(
                    onClick = {
                        if ((timeIndex.value>-1 && timeIndex.value<=3) || (setTimestamp.value != 0L && timeIndex.value==4) ) {

                            var notify_utils = notify_Utils(utils.activity!!)
                            // The Calendar starts at the event timestamp so that the preset
                            // offsets are subtracted from the event start.
                            var time = Calendar.getInstance()
                            time.timeInMillis = apiData.event_timestamp
                            // Reusing the stored notify_id keeps an edited reminder under the same
                            // id; a new reminder takes the current millis as its id.
                            var notify_id_local =
                                if (notifyVm.is_notification_present(apiData.id,1))
                                    notifyVm.get_notification_details(
                                        apiData.id,
                                        1
                                    )!!.notify_id
                                else
                                    Calendar.getInstance().timeInMillis
                            // Example: for an event at 18:00 on the 10th, index 0 gives 18:00 on
                            // the 9th and index 1 gives 14:00 on the 10th. Custom ignores the
                            // event time and uses setTimestamp as it is.
                            when (timeIndex.value) {
                                0 -> time.add(Calendar.DATE, -1)
                                1 -> time.add(Calendar.HOUR_OF_DAY, -4)
                                2 -> time.add(Calendar.HOUR_OF_DAY, -8)
                                3 -> time.add(Calendar.HOUR_OF_DAY, -12)
                                else -> time.timeInMillis = setTimestamp.value
                            }
                            // The alarm and the stored record carry identical fields: event id,
                            // notify id, alarm millis, chosen index, title, message and type 1.
                            // The summary and any later edit therefore read back exactly what was
                            // scheduled.
                            notify_utils.initAlarm(
                                time,
                                utils.activity!!,
                                Church_event_notify(
                                    apiData.id,
                                    notify_id_local,
                                    time.timeInMillis,
                                    timeIndex.value,
                                    apiData.event_name,
                                    "Event Held on  " + apiData.event_date + " at " + convertTo12HourTime(apiData.event_start_time) + "\n Tap for more details .",
                                    1
                                )
                            )

                            // The record is stored after the alarm is scheduled, and under the
                            // same type 1 that every lookup in this class uses.
                            notifyVm.put_notification(
                                Church_event_notify(
                                    apiData.id,
                                    notify_id_local,
                                    time.timeInMillis,
                                    timeIndex.value,
                                    apiData.event_name,
                                    "Event Held on  " + apiData.event_date + " at " + convertTo12HourTime(apiData.event_start_time) + "\n Tap for more details .",
                                    1
                                )
                            )

                            // Closing the popup discards this composition, so the remembered form
                            // state is not reused when it opens again.
                            notificationPopup.value = false
                            utils.ToastMessage(utils.activity!!, "Reminder set successfully")
                        } else {


                            // Custom without a chosen time gets its own message; every other
                            // rejected case means nothing was selected, since timeIndex is still
                            // -1.
                            if (setTimestamp.value == 0L && timeIndex.value == 4)
                                utils.ToastMessage(utils.activity!!, "Please set the date and time")
                            else
                                utils.ToastMessage(utils.activity!!, "Please select reminder time")
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(utils.size20.dp),
                    shape = RoundedCornerShape(5.dp),
                    colors = buttonColors
                ) {
                    // The label is centred in the button and cut to one line with an ellipsis.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Box(modifier = Modifier,
                            contentAlignment = Alignment.Center)
                        {
                            Text(
                                text = stringResource(R.string.set_reminder),
                                color = Color.White,
                                fontSize = getNonScaledSp(if (isTab) utils.size19 else utils.size13),
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                }
            }
        }else{

            // Read on every recomposition rather than remembered, so the summary follows the
            // record as it is currently stored.
            var notifyitem = notifyVm.get_notification_details(apiData.id,1)
            // If no record comes back, the else below closes the popup during composition instead
            // of drawing an empty summary.
            if (notifyitem != null) {

                // Both strings come from the stored alarm time, not from the event time, so a
                // preset shows the computed moment, for example 14:00 for 4 hours before an 18:00
                // event.
                var date_text = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(
                    notifyitem.timestamp
                ).toString()
                var time_text = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(
                    notifyitem.timestamp
                ).toString()

                Column(
                    Modifier.padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {


                    Spacer(Modifier.height(15.dp))

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The weight pushes the delete icon to the end of the row.
                        Text(
                            text = "${stringResource(R.string.Remind_me)} on",
                            modifier = Modifier.weight(1f),
                            color = Color.Black,
                            fontSize = getNonScaledSp(fontSizeRemind),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                        // This only raises deleteConform: nothing is removed here, and the flag
                        // holder decides what follows.
                        IconButton(
                            onClick = {
                                deleteConform.value = true
                            }
                        ) {

                            Image(
                                modifier = Modifier.size(16.dp),
                                painter = painterResource(id = R.drawable.decline_call),
                                contentDescription = "cut",
                                contentScale = ContentScale.Fit,
                                colorFilter = ColorFilter.tint(Color(0xFFFF0000))
                            )

                        }
                    }

                    // Shows the date of the stored alarm.
                    Text(
                        text = "Date:  $date_text",
                        modifier = Modifier,
                        color = Color.Black,
                        fontSize = getNonScaledSp(fontSizeRemind),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )


                    // The time line shares its row with the edit icon, which the weight pushes to
                    // the end.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "Time:  $time_text",
                            modifier = Modifier.weight(1f),
                            color = Color.Black,
                            fontSize = getNonScaledSp(fontSizeRemind),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                        // Setting the flag to false recomposes into the form branch, whose
                        // remembered states are created fresh and pre-filled from the stored index
                        // and timestamp.
                        IconButton(
                            onClick = {
                                isReminderisPresent.value = false
                            }
                        ) {

                            Image(
                                modifier = Modifier
                                    .size(30.dp)
                                    .padding(end = 7.dp),
                                painter = painterResource(id = R.drawable.edt_icon),
                                contentDescription = "edt",
                                contentScale = ContentScale.Crop,
                                colorFilter = ColorFilter.tint(Color.Unspecified)
                            )

                        }

                    }





                }
            }else
                notificationPopup.value=false
    }
    }
}
