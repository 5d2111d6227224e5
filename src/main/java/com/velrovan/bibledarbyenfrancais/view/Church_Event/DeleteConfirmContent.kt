/*
 * Shows a yes/no prompt asking whether to delete an event reminder, and on "Yes" cancels the
 * reminder's alarm and removes its stored row. DeleteConfirmContent keeps the data and the two
 * MutableState flags handed in by its caller. Content() draws the prompt and sends each tap either
 * to the deleteConform flag or to deleteReminder. deleteReminder picks the event id from fromFav,
 * asks the view model whether a reminder exists, and closes the popup through notificationPopup.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.Church_Event_Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_fav
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_notify
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Church_event_notify_viewmodel

/**
 * isTab scales padding and text size. fromFav decides whether apiData or dbData supplies the event
 * id, so the object it selects must be non-null.
 */
class DeleteConfirmContent(
    private val isTab: Boolean,
    private val notifyVm: Church_event_notify_viewmodel,
    private val fromFav: String,
    private val apiData: Church_Event_Data?,
    private val dbData: Church_event_fav?,
    private val notifyDetails: Church_event_notify,
    private val notificationPopup: MutableState<Boolean>,
    private val deleteConform: MutableState<Boolean>
) {
    @Composable
    fun Content() {
        // With isTab true the column gets 20.dp of padding, otherwise 10.dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(if (isTab) 20.dp else 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(utils.size15.dp))
            // Font size is 22 on tablets and 17 otherwise, both through getNonScaledSp, while the
            // line height stays 25 in both cases.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "Are You Sure you want to delete the Reminder ?",
                color = Color.Black,
                fontSize = getNonScaledSp(if (isTab) 22 else 17),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center,
                lineHeight = getNonScaledSp(25),
                )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(utils.size15.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    modifier = Modifier.noRippleClickable {
                        // Only clears the deleteConform flag; no data is touched and
                        // notificationPopup keeps its value.
                        deleteConform.value = false
                    },
                    text = "No",
                    color = Color.Black,
                    fontSize = getNonScaledSp(if (isTab) 22 else 17),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                )
                Text(
                    modifier = Modifier.noRippleClickable {
                        deleteReminder(
                            notifyVm,
                            fromFav,
                            apiData,
                            dbData,
                            notifyDetails,
                            notificationPopup
                        )
                    },
                    text = "Yes",
                    color = Color.Black,
                    fontSize = getNonScaledSp(if (isTab) 22 else 17),
                    fontFamily = FontFamily(Font(R.font.regular)),
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

/**
 * Deletes the reminder for one event if the view model reports one, then hides the notification
 * popup.
 */
private fun deleteReminder(
    notifyVm: Church_event_notify_viewmodel,
    fromFav: String,
    apiData: Church_Event_Data?,
    dbData: Church_event_fav?,
    notifyDetails: Church_event_notify,
    notificationPopup: MutableState<Boolean>
) {
    // "0" selects the API event; any other fromFav value, such as "1", selects the favourite row.
    // The chosen object must be non-null, or the !! below throws.
    val id = if (fromFav == "0") apiData?.id else dbData?.id
    if (notifyVm.is_notification_present(id!!,0)) {
        // The alarm is cancelled with notify_id converted to Int before the row is removed, and
        // utils.activity must be set at this point.
        notify_Utils(utils.activity!!).cancel_Alarm(utils.activity!!, notifyDetails.notify_id.toInt())
        // Removes the row by notifyDetails.id, not by the event id checked above.
        notifyVm.remove_notification(notifyDetails.id, 0) // Remove data from DB
    }
    // Runs whether or not a reminder was found.
    notificationPopup.value = false
}
