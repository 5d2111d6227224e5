/*
 * Builds and posts a high-importance notification for one reminder entity; all work happens in the
 * constructor. It makes sure the notification channel exists, then posts under the entity's
 * notify_id. That id is also the PendingIntent request code, so a tap opens MainActivity. It
 * writes the shared top-level channelname before using it in the channel id.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_notify
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.channelname

class notify_NotificationUtils(context: Context, alarm_data_info: Church_event_notify) {
    private var mContext: Context = context

    init {
        initNotificationBuilder(alarm_data_info)
    }

    private fun initNotificationBuilder(alarmdatas: Church_event_notify) {
        val intent = Intent(mContext, MainActivity::class.java)
        // notify_id must parse as an Int, or toInt throws. The same value keeps one reminder's
        // notification and tap intent apart from another's.
        val idAlarm: Int = alarmdatas.notify_id.toInt()

        val pendingIntent = PendingIntent.getActivity(
            mContext, idAlarm, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The channel id comes from this shared value, so it must be set before the channel and
        // builder read it.
        channelname = "Notify"
        val notificationManager =
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The id and name are both the app name with spaces removed plus "Notify". Creating a
        // channel with an existing id is allowed, so this can run on every alarm.
        val channel = NotificationChannel(
            mContext.resources.getString(R.string.app_name)
                .replace(" ", "") + channelname,
            mContext.resources.getString(R.string.app_name)
                .replace(" ", "") + channelname,
            NotificationManager.IMPORTANCE_HIGH
        )

        channel.description = "verseisNew"
        channel.enableLights(true)
        channel.enableVibration(true)

        // The channel has no sound. The vibration pattern below is in milliseconds: a first delay,
        // then alternating on and off durations.
        channel.setSound(null, null)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

        channel.vibrationPattern =
            longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

        notificationManager.createNotificationChannel(channel)

        // The builder is given the app name with its spaces left in, but setChannelId below
        // replaces that with the space-stripped id of the channel created above.
        val notificationBuilder = NotificationCompat.Builder(
            mContext,
            mContext.resources.getString(
                R.string.app_name
            ) + channelname
        )
            .setContentTitle(
                if (alarmdatas.title.isNullOrEmpty()) "" else alarmdatas.title
            )
            .setContentText(
                " " + if (alarmdatas.subtitle.isNullOrEmpty()) "" else alarmdatas.subtitle
            )
            .setSmallIcon(R.drawable.playstoreicon)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setChannelId(
                mContext.resources.getString(
                    R.string.app_name
                )
                    .replace(" ", "") + channelname
            )
            .setPriority(NotificationCompat.PRIORITY_HIGH)



        // Posting again with the same idAlarm replaces the earlier notification for this reminder.
        notificationManager.notify(idAlarm, notificationBuilder.build())

    }


}
