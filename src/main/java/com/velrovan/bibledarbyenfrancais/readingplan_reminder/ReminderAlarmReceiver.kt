/*
 * On an alarm broadcast, reads a reading-plan reminder entity from the intent and posts a
 * high-importance notification whose title is the plan name and whose text shows day progress.
 * Tapping it opens MainActivity with the plan's fields copied into extras. The entity's id serves
 * as both the pending intent request code and the notification id, so each reminder's later alarm
 * replaces its own earlier notification and extras.
 */
package com.velrovan.bibledarbyenfrancais.readingplan_reminder

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplan_reminder_Entity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import java.io.Serializable

/**
 * Daily reading-plan reminder: posts a notification that opens the plan (extras read by the
 * splash screen). Each plan day has its own alarm, set with the reminder time.
 */
class ReminderAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, mIntent: Intent?) {
        // API 33 added the typed getSerializableExtra; older versions use the untyped form. A null
        // intent or missing extra makes the cast yield null and the receiver returns without
        // posting; an extra of another type throws at the cast.
        val taskInfo = (if (Build.VERSION.SDK_INT >= 33) {
            mIntent?.getSerializableExtra("task_info", Serializable::class.java)
        } else {
            mIntent?.getSerializableExtra("task_info")
        }) as readingplan_reminder_Entity? ?: return

        val intent = Intent(context, MainActivity::class.java).apply {
            putExtra("planImage", taskInfo.planImage)
            putExtra("planDescription", taskInfo.planDescription)
            putExtra("planName", taskInfo.planName)
            putExtra("planDaysCount", taskInfo.planDaysCount)
            putExtra("planPublisherSiteLink", taskInfo.planPublisherSiteLink)
            putExtra("planPublisherDetails", taskInfo.planPublisherDetails)
            putExtra("planPublisherName", taskInfo.planPublisherName)
            putExtra("planid", taskInfo.planid)
            putExtra("categoryId", taskInfo.categoryId)
            putExtra("categoryTitle", taskInfo.categoryTitle)
            putExtra("planday", taskInfo.planday)
            // NEW_TASK is required to start an activity from a receiver context; CLEAR_TOP removes
            // activities above an existing MainActivity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // FLAG_UPDATE_CURRENT makes a repeat alarm with the same id refresh the stored extras
        // rather than keep the old ones.
        val pendingIntent = PendingIntent.getActivity(context, taskInfo.id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // The channel id is the app name with spaces removed plus "ReadingPlan". Creating a
        // channel that already exists leaves it in place, so this can run on every alarm.
        val channelId = context.resources.getString(R.string.app_name).replace(" ", "") + "ReadingPlan"
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(channelId, context.resources.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationManager.createNotificationChannel(channel)
        // The text shows planday plus one: a planday of 4 with totalplanday 30 displays "5 / 30".
        val builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(taskInfo.planName)
            .setContentText((taskInfo.planday.toInt() + 1).toString() + " / " + taskInfo.totalplanday)
            .setSmallIcon(R.drawable.playstoreicon)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        notificationManager.notify(taskInfo.id, builder.build())
    }
}
