package com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Vibrator
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase
import com.velrovan.bibledarbyenfrancais.view.canExactAlarmsBeScheduled
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmclock_viewModel
import java.util.Calendar

// Vibration and tone of the alarm that is ringing; the alarm screens stop them.
var vibrator: Vibrator? = null
var mediaPlayer_alarm = MediaPlayer()

// Id of the last alarm that rang, read by the alarm trigger screen.
var triggerAlarmId = 0

/**
 * Removes the notification of alarm id (ringing or advance notice).
 */
fun removeNotification(context: Context, id: Int) {
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.cancel(id)
    notificationManager.cancel(-id)
}

/**
 * Removes the notifications of the active alarms already set at hour:minite.
 */
fun removeSameTimeNotification(context: Context, hour: Int, minite: Int, model: alarmclock_viewModel) {
    bibleDatabase.getInstance(context).alarmclockDao().getSameTypeData(true, hour, minite).forEach {
        removeNotification(context, it.id)
    }
}

/**
 * Schedules the alarm clock alarms. Each fires alarm_AlarmReceiver with the alarm id; the request
 * code is the alarm id, so cancelAlarm(context, id) finds it.
 */
class alarm_AlarmUtils(context: Context) {
    private val mContext: Context = context
    private val alarmMgr: AlarmManager = mContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    private fun alarmIntent(context: Context, requestCode: Int, alarmId: Int): PendingIntent {
        val intent = Intent(context, alarm_AlarmReceiver::class.java)
        intent.putExtra(alarm_AlarmReceiver.ALARM_ID, alarmId)
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun setAt(context: Context, time: Long, pendingIntent: PendingIntent) {
        if (canExactAlarmsBeScheduled(context)) {
            alarmMgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent)
        } else {
            alarmMgr.set(AlarmManager.RTC_WAKEUP, time, pendingIntent)
        }
    }

    // Rings once at cal.
    fun initRepeatingAlarm(cal: Calendar, context: Context, alarmDetails: alarmclockentity) {
        setAt(context, cal.timeInMillis, alarmIntent(context, alarmDetails.id, alarmDetails.id))
    }

    // Rings at the next of the alarm's days (hour and minute of cal); each ring sets the next one.
    fun repeatAlarmenable(cal: Calendar, context: Context, alarmDetails: alarmclockentity) {
        val next = nextRepeatTime(cal, alarmDetails)
        if (next != null) setAt(context, next.timeInMillis, alarmIntent(context, alarmDetails.id, alarmDetails.id))
    }

    // Rings again snoozeTime minutes from now.
    fun snoozeAlarm(context: Context, alarmDetails: alarmclockentity) {
        val time = System.currentTimeMillis() + alarmDetails.snoozeTime * 60_000L
        setAt(context, time, alarmIntent(context, snoozeRequestCode(alarmDetails.snoozeTime, alarmDetails.hour, alarmDetails.minite), alarmDetails.id))
    }

    fun cancelSnooze(context: Context, snoozeTime: Int, hour: Int, minite: Int) {
        val pendingIntent = alarmIntent(context, snoozeRequestCode(snoozeTime, hour, minite), 0)
        alarmMgr.cancel(pendingIntent)
        pendingIntent.cancel()
    }

    companion object {
        private fun snoozeRequestCode(snoozeTime: Int, hour: Int, minite: Int) = 1_000_000 + (hour * 60 + minite) * 100 + snoozeTime

        /**
         * The first day at or after cal (at its hour and minute, and later than now) that is one of
         * the alarm's days, or null when no day is chosen.
         */
        fun nextRepeatTime(cal: Calendar, alarm: alarmclockentity): Calendar? {
            // Calendar.DAY_OF_WEEK: 1 = Sunday ... 7 = Saturday.
            val days = mapOf(
                Calendar.MONDAY to alarm.mon, Calendar.TUESDAY to alarm.tue, Calendar.WEDNESDAY to alarm.wed,
                Calendar.THURSDAY to alarm.thu, Calendar.FRIDAY to alarm.fri, Calendar.SATURDAY to alarm.sat,
                Calendar.SUNDAY to alarm.sun
            )
            if (days.values.none { it }) return null
            val next = Calendar.getInstance()
            next.timeInMillis = cal.timeInMillis
            next.set(Calendar.HOUR_OF_DAY, alarm.hour)
            next.set(Calendar.MINUTE, alarm.minite)
            next.set(Calendar.SECOND, 0)
            next.set(Calendar.MILLISECOND, 0)
            while (next.timeInMillis <= System.currentTimeMillis() || days[next.get(Calendar.DAY_OF_WEEK)] != true) {
                next.add(Calendar.DAY_OF_YEAR, 1)
            }
            return next
        }
    }
}
