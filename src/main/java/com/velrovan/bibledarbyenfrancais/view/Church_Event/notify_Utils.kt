/*
 * Schedules and cancels exact wake-up alarms that deliver a reminder entity to
 * notify_AlarmReceiver. Both methods build a broadcast PendingIntent for the same receiver, keyed
 * by the request code. Intent matching ignores extras, so cancel_Alarm finds an alarm from
 * initAlarm when given the same notify_id.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_notify
import com.velrovan.bibledarbyenfrancais.view.canExactAlarmsBeScheduled
import java.util.Calendar

class notify_Utils(context: Context) {
    private var mContext: Context=context
    var alarmMgr: AlarmManager? = mContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager


    @SuppressLint("UnspecifiedImmutableFlag")
    fun initAlarm(calendar: Calendar, mainActivity: Context, alarmdata: Church_event_notify) {
        val intent = Intent(mainActivity, notify_AlarmReceiver::class.java)
        intent.putExtra("notify", alarmdata)
        intent.putExtra("idAlarm", alarmdata.id)
        intent.putExtra("action", "com.velrovan.bibledarbyenfrancais")

        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP


        // The request code is notify_id, so each reminder gets its own alarm. FLAG_UPDATE_CURRENT
        // swaps in the new extras when the same reminder is rescheduled.
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
            mainActivity,
            alarmdata.notify_id.toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )


        // If exact alarms are not permitted, nothing is scheduled and the method returns silently.
        if (canExactAlarmsBeScheduled(mainActivity)) {
            alarmMgr?.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntent
            )
        }
    }

    fun cancel_Alarm(context: Context, notify_id: Int) {
        val intent = Intent(context, notify_AlarmReceiver::class.java)

        // The request code and receiver match initAlarm's intent. FLAG_CANCEL_CURRENT drops any
        // existing PendingIntent, and the new one is cancelled once the alarm is removed.
        val pendingIntent = PendingIntent.getBroadcast(
            context, notify_id,
            intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        alarmMgr?.cancel(pendingIntent)
        pendingIntent.cancel()
    }
}
