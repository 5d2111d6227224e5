/*
 * Shows a confirmation prompt for deleting an event's reminder, with "No" and "Yes" choices. The
 * caller supplies the notification view model, the event data, the stored notification record and
 * two shared MutableState flags, then calls the instance to draw it. The dialog reports the user's
 * choice only through those flags. "No" clears deleteConform, while "Yes" first cancels the alarm
 * and deletes the stored record if one exists, then clears notificationPopup.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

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

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.Church_Event_Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_notify
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.Church_Event.notify_Utils
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Church_event_notify_viewmodel

class ConfirmDeleteDialogContent(
    private val isTab: Boolean,
    private val notifyVm: Church_event_notify_viewmodel,
    private val apiData: Church_Event_Data,
    private val notifyDetails: Church_event_notify,
    private val notificationPopup: MutableState<Boolean>,
    private val deleteConform: MutableState<Boolean>
) {

    /**
     * Declaring invoke as an operator lets a built instance be called like a composable function,
     * for example ConfirmDeleteDialogContent(...)().
     */
    @Composable
    operator fun invoke(

    ) {
        // Tablets get 20dp of padding on every side and other devices get 10dp, matching the
        // larger fonts used below when isTab is true.
        Column(
            modifier = Modifier.fillMaxWidth().padding(all = if (isTab) 20.dp else 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(
                modifier = Modifier.height(utils.size15.dp)
            )

            // Every text in the dialog uses a size of 22 on tablets and 17 otherwise, through
            // nonScaledSp.
            Text(
                "Are You Sure you want to delete the Reminder ?",
                modifier = Modifier.fillMaxWidth(),
                color = Color.Black,
                fontSize = if (isTab) 22.nonScaledSp else 17.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(
                    Font(R.font.regular)
                ),
                textAlign = TextAlign.Center
            )

            Row(
                modifier = Modifier.fillMaxWidth().padding(all = utils.size15.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,

                ) {
                Text(
                    "No",
                    modifier = Modifier.noRippleClickable {
                        // "No" changes only deleteConform. notificationPopup keeps its value, and
                        // no alarm or stored notification is touched.
                        deleteConform.value = false
                    },
                    color = Color.Black,
                    fontSize = if (isTab) 22.nonScaledSp else 17.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(
                        Font(R.font.regular)
                    )
                )

                Text(
                    "Yes",
                    modifier = Modifier.noRippleClickable {
                        // The lookup by event id and 1 guards both the cancel and the removal. If
                        // no matching notification exists, "Yes" only closes the popup.
                        if (notifyVm.is_notification_present(apiData.id, 1)) {
                            // The alarm is cancelled with notifyDetails.notify_id narrowed to Int,
                            // before the stored record is removed. utils.activity must be non-null
                            // here, or the !! throws.
                            notify_Utils(utils.activity!!).cancel_Alarm(
                                utils.activity!!, notifyDetails.notify_id.toInt()
                            )
                            notifyVm.remove_notification(apiData.id, 1)
                        }
                        // This runs whether or not a notification was found. deleteConform is not
                        // reset on this path.
                        notificationPopup.value = false
                    },
                    color = Color.Black,
                    fontSize = if (isTab) 22.nonScaledSp else 17.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(
                        Font(R.font.regular)
                    )
                )

            }


        }
    }
}
