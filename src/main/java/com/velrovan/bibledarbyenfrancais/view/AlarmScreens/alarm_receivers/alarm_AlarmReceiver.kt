/*
 * Handles the broadcast that alarm_AlarmUtils schedules for an alarm id. goAsync keeps the
 * receiver alive while the row is read on an IO coroutine, and the finally block always releases
 * it. It rings only when the row exists and isAlarmActive is set. It writes the shared globals
 * triggerAlarmId, vibrator and mediaPlayer_alarm, which the trigger screen later stops. The
 * notification id equals the alarm id, so removeNotification can clear it.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.app.NotificationCompat
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Rings an alarm clock alarm: plays its tone, vibrates when asked and posts a full-screen
 * notification that opens the alarm screen (extra alarmIsTrigger). A repeating alarm sets its
 * next day at once.
 */
class alarm_AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, mIntent: Intent?) {
        // A null intent or a missing extra gives id 0, which is looked up like any other id.
        val alarmId = mIntent?.getIntExtra(ALARM_ID, 0) ?: 0
        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val alarm = bibleDatabase.getInstance(context).alarmclockDao().getDetailsById(alarmId)
                if (alarm != null && alarm.isAlarmActive) {
                    // Set before the notification is posted, so the screen the notification opens
                    // reads this alarm.
                    triggerAlarmId = alarm.id
                    playTone(context, alarm.alarmSound)
                    if (alarm.isVibrationEnable) {
                        vibrator = context.getSystemService(Vibrator::class.java)
                        // Starts at once, vibrates 1000 ms, pauses 1000 ms, and repeats from index
                        // 0 until cancelled.
                        vibrator?.vibrate(VibrationEffect.createWaveform(longArrayOf(0, 1000, 1000), 0))
                    }
                    postAlarmNotification(context, alarm.id, alarm.alarmTitle)
                    if (alarm.isRepeatEnable) {
                        // Example: an alarm set for 07:00 on Monday and Wednesday rings on Monday.
                        // from is 07:01. nextRepeatTime resets it to Monday 07:00, which is
                        // already past, so it moves to Tuesday, which is not chosen, and then to
                        // Wednesday 07:00.
                        val from = Calendar.getInstance()
                        from.add(Calendar.MINUTE, 1)
                        alarm_AlarmUtils(context).repeatAlarmenable(from, context, alarm)
                    }
                }
            } finally {
                pendingResult.finish()
            }
        }
    }

    private fun playTone(context: Context, alarmSound: String) {
        try {
            // The player is stopped if a previous alarm is still ringing, then reset so a new data
            // source can be set.
            if (mediaPlayer_alarm.isPlaying) mediaPlayer_alarm.stop()
            mediaPlayer_alarm.reset()
            mediaPlayer_alarm.setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build())
            // An empty alarmSound uses the system's default alarm tone.
            val uri = if (alarmSound.isNotEmpty()) Uri.parse(alarmSound) else RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
            mediaPlayer_alarm.setDataSource(context, uri)
            mediaPlayer_alarm.isLooping = true
            mediaPlayer_alarm.prepare()
            mediaPlayer_alarm.start()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure retries once with the default tone. If that also fails, the error is
            // only logged and no tone plays, while the vibration and notification still go ahead.
            try {
                mediaPlayer_alarm.reset()
                mediaPlayer_alarm.setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build())
                mediaPlayer_alarm.setDataSource(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))
                mediaPlayer_alarm.isLooping = true
                mediaPlayer_alarm.prepare()
                mediaPlayer_alarm.start()
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }

    private fun postAlarmNotification(context: Context, alarmId: Int, title: String) {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("alarmIsTrigger", alarmId)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // The request code is the alarm id, so each alarm keeps its own intent.
        // FLAG_UPDATE_CURRENT replaces the extra if an intent with that code already exists.
        val pendingIntent = PendingIntent.getActivity(context, alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // For an app name of "My App", the channel id is "MyAppAlarm".
        val channelId = context.resources.getString(R.string.app_name).replace(" ", "") + "Alarm"
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(channelId, context.resources.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
        // The tone is played by mediaPlayer_alarm, so the channel itself is silent.
        channel.setSound(null, null)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationManager.createNotificationChannel(channel)

        val builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(title.ifEmpty { context.resources.getString(R.string.app_name) })
            .setContentText(String.format("%tR", Calendar.getInstance()))
            .setSmallIcon(R.drawable.playstoreicon)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pendingIntent)
            .setFullScreenIntent(pendingIntent, true)
            .setOngoing(true)
        // The notification is ongoing, so it cannot be swiped away. The alarm screen removes it
        // through removeNotification with the same id.
        notificationManager.notify(alarmId, builder.build())
    }

    companion object {
        const val ALARM_ID = "alarmId"
    }
}
