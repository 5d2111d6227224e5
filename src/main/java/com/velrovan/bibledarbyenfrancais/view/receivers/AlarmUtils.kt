package com.velrovan.bibledarbyenfrancais.view.receivers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.velrovan.bibledarbyenfrancais.view.canExactAlarmsBeScheduled
import java.util.Calendar
import java.util.TimeZone

/**
 * Hours of the three daily-verse notifications.
 */
enum class PartOfDay(val time: Int) {
    MORNING(8),
    AFTERNOON(13),
    EVENING(20)
}

/**
 * Moves calendar to hour:00 of the same day, or of the next day when nextDay is true.
 */
fun changeNextPartOfDate(calendar: Calendar, hour: Int, nextDay: Boolean = false) {
    if (nextDay) calendar.add(Calendar.DAY_OF_YEAR, 1)
    calendar.set(Calendar.HOUR_OF_DAY, hour)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
}

/**
 * Turns calendar into the server's key for its day: the start of that date in UTC. Daily verses
 * are stored with this value in created_at.
 */
fun convertToServerTime(calendar: Calendar) {
    val year = calendar.get(Calendar.YEAR)
    val month = calendar.get(Calendar.MONTH)
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    calendar.timeZone = TimeZone.getTimeZone("UTC")
    calendar.clear()
    calendar.set(year, month, day, 0, 0, 0)
}

/**
 * Schedules the daily-verse notifications: the next part of the day (ImediateAction) and the
 * daily reminder at the time the user picked (initRepeatingAlarm). Both fire AlarmReceiver.
 */
class AlarmUtils(context: Context) {
    private val mContext: Context = context
    private val alarmMgr: AlarmManager = mContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    private fun pendingIntent(context: Context, requestCode: Int, type: String): PendingIntent {
        val intent = Intent(context, AlarmReceiver::class.java)
        intent.putExtra(AlarmReceiver.TYPE, type)
        // A fixed request code per type makes a new alarm replace the pending one.
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    // One alarm at calendar; each firing schedules the following part of the day.
    fun ImediateAction(calendar: Calendar, context: Context) {
        val alarmIntent = pendingIntent(context, 200, AlarmReceiver.PART_OF_DAY)
        if (canExactAlarmsBeScheduled(context)) {
            alarmMgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, alarmIntent)
        } else {
            alarmMgr.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, alarmIntent)
        }
    }

    // Every day at the hour and minute of calendar, starting at calendar.
    fun initRepeatingAlarm(calendar: Calendar, context: Context) {
        val alarmIntent = pendingIntent(context, 201, AlarmReceiver.DAILY)
        alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, AlarmManager.INTERVAL_DAY, alarmIntent)
    }
}
