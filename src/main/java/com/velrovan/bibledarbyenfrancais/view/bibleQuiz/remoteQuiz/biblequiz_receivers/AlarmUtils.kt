/*
 * Wraps AlarmManager with a single broadcast PendingIntent that targets AlarmReceiver. It sets a
 * one-shot wakeup alarm at the given time, truncated to the minute. Afterwards it increments the
 * shared noti_increase_value counter, which AlarmReceiver reads as its index into the stored
 * times.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.biblequiz_receivers

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.velrovan.bibledarbyenfrancais.view.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AlarmUtils(context: Context) {
    private val alarmMgr: AlarmManager
    private val alarmIntent: PendingIntent
    private val mContext: Context

    init {
        mContext = context
        alarmMgr = mContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(mContext, AlarmReceiver::class.java)
        // The fixed request code 100 and the same intent give the same PendingIntent each time, so
        // each set call replaces the previously pending alarm.
        alarmIntent = PendingIntent.getBroadcast(mContext, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }


    @SuppressLint("SimpleDateFormat")
    fun initRepeatingAlarm(cal: Calendar, context: Context) {
        // Formatting to HH:mm and writing the hours and minutes back keeps the date and zeroes the
        // seconds, for example 19:30:45 becomes 19:30:00. Milliseconds are left as they are.
        val date = Date(cal.timeInMillis)
        val fmt: DateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        val newTime = fmt.format(date)

        val tokens = java.util.StringTokenizer(newTime.toString(), ":")

        val firstToken = tokens.nextToken()
        val secondToken = tokens.nextToken()

        cal.set(Calendar.HOUR_OF_DAY, firstToken.toInt())
        cal.set(Calendar.MINUTE, secondToken.toInt())
        cal.set(Calendar.SECOND, 0)



        alarmMgr.set(AlarmManager.RTC_WAKEUP, cal.timeInMillis, alarmIntent)

        // The counter advances only after the alarm is set, so the next broadcast reads the
        // following time.
        utils.sharedHelper.putInt(context, utils.noti_increase_value, utils.sharedHelper.getInt(context, utils.noti_increase_value) + 1)
    }

}
