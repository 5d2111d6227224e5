package com.velrovan.bibledarbyenfrancais.view.Church_Event

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.Church_Event_Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_fav
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.permisstionask
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.isPostNotificationpermissionEnabledHome
import com.velrovan.bibledarbyenfrancais.view.canExactAlarmsBeScheduled
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Church_event_viewmodel
import java.util.Calendar
import kotlin.jvm.internal.Ref

// Helpers of the church event details screen that read and write screen state,
// toggle a saved event, and schedule a reminder for it.

private fun readBoolean(it: MutableState<Boolean>) = it.value

private fun writeBoolean(it: MutableState<Boolean>, b: Boolean) {
    it.value = b
}

private fun toggleFavoriteEvent(
    viewModel: Church_event_viewmodel,
    type: String,
    value: Ref.ObjectRef<Church_Event_Data?>,
    favValue: Ref.ObjectRef<Church_event_fav?>,
    mutableState: MutableState<Boolean>
) {
    // type "0" means the API record in value is used, any other type means the saved record in
    // favValue. The chosen ref must hold a non-null element, or the !! throws.
    if (viewModel.is_church_event_present(if (type == "0") value.element!!.id else favValue.element!!.id))
        viewModel.delete_church_event_fav(if (type == "0") value.element!!.id else favValue.element!!.id)
    else {
        // Not yet saved, so insert it. An API record is first copied into a Church_event_fav.
        viewModel.put_church_event_fav(
            if (type == "0") {
                Church_event_fav(
                    value.element!!.id,
                    value.element!!.church_id,
                    value.element!!.city,
                    value.element!!.city_id,
                    value.element!!.country,
                    value.element!!.country_id,
                    value.element!!.distance,
                    value.element!!.email,
                    value.element!!.event_address,
                    value.element!!.event_date,
                    value.element!!.event_description,
                    value.element!!.event_end_time,
                    value.element!!.event_image,
                    value.element!!.event_landmark,
                    value.element!!.event_name,
                    value.element!!.event_short_description,
                    value.element!!.event_start_time,
                    value.element!!.event_type,
                    value.element!!.event_url,
                    value.element!!.landline_number,
                    value.element!!.latitude,
                    value.element!!.longitude,
                    value.element!!.phone_number,
                    value.element!!.pincode,
                    value.element!!.state,
                    value.element!!.state_id,
                    value.element!!.street_name,
                    value.element!!.verified,
                    value.element!!.bulk_images.joinToString(",") { it.filename },
                    value.element!!.bulk_images.joinToString(",") { it.image_file_url },
                    value.element!!.bulk_videos.joinToString(",") { it.file_name },
                    value.element!!.bulk_videos.joinToString(",")
                    { it.video_file_url },
                    value.element!!.bulk_videos.joinToString(",")
                    { it.video_thumb_image },
                    value.element!!.event_timestamp,
                    value.element!!.type_of_event,
                    value.element!!.event_payment_or_charity_url,
                    value.element!!.live_streaming_status,
                    value.element!!.live_streaming_url,
                    value.element!!.church_name
                )
            } else {
                favValue.element!!
            }
        )
    }
    // The state is set from a fresh lookup after the change, not by flipping the old value, so it
    // always shows what is stored.
    writeBoolean(
        mutableState,
        viewModel.is_church_event_present(if (type == "0") value.element!!.id else favValue.element!!.id)
    )
}

private fun readLong(it: MutableState<Long>) = it.value

private fun readString(it: MutableState<String>) = it.value

private fun scheduleEventReminder(
    activity: MainActivity,
    type: String,
    value: Ref.ObjectRef<Church_Event_Data?>,
    favValue: Ref.ObjectRef<Church_event_fav?>,
    mutableState: MutableState<Boolean>,
    exactAlarmDialogState: MutableState<Boolean>
) {
    // The checks run in order. A missing notification permission is asked for first, then
    // exact-alarm access, and only then is the event time checked.
    if (!isPostNotificationpermissionEnabledHome(activity))
        permisstionask.value = true
    else if (!canExactAlarmsBeScheduled(activity))
        writeBoolean(exactAlarmDialogState, true)
    else if ((if (type == "0") value.element!!.event_timestamp else favValue.element!!.event_timestamp) > Calendar.getInstance()
            .getTimeInMillis()
    )
        mutableState.value = true
    else
        utils.Companion.ToastMessage(utils.activity!!, "The event was over")
}

private fun openExactAlarmSettings(
    activity: MainActivity,
    exactAlarmDialogState: MutableState<Boolean>
) {
    // The dialog is closed before leaving for the system screen. The "package:" URI opens this
    // app's own exact-alarm setting.
    writeBoolean(exactAlarmDialogState, false)
    activity.startActivity(
        Intent(
            Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
            Uri.parse("package:${activity.packageName}")
        )
    )
}
