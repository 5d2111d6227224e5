/*
 * Re-creates the stored church event reminder alarms after the device restarts, reading every
 * active row from the Room database and passing each one to notify_Utils.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

import java.util.Calendar

class church_event_AlarmBootReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, mIntent: Intent) {
        // Any other broadcast action is ignored.
        if (mIntent.action == Intent.ACTION_BOOT_COMPLETED) {

            val repository = bibleDatabase.getInstance(context)
            try {
                // Fetch all active notifications from the room table and reschedule their alarms
                val notificationList = repository.Church_event_notify_dao().get_all_active_notification()

                for (notify in notificationList) {
                    // Each alarm is set for the row's stored timestamp, read as epoch
                    // milliseconds.
                    val alarmTriggerTime = Calendar.getInstance().apply {
                        timeInMillis = notify.timestamp
                    }

                    notify_Utils(context).also { it.initAlarm(alarmTriggerTime,context, notify) }
                }
            } catch (e: Exception) {
                // If the query or any scheduling call fails, the remaining rows are skipped, but
                // the exception is only printed so the receiver returns normally.
                e.printStackTrace()
            }
        }
    }
}
