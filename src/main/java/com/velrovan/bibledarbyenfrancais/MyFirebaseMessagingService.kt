package com.velrovan.bibledarbyenfrancais

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * The app's pushes: each one posts a notification that opens MainActivity with the push's data in
 * its extras (notificationType, booknumber, title, body ... read by the splash screen), and sets
 * "onetime" so that the push dialog shows once.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val intent = Intent(this, MainActivity::class.java).apply {
            data.forEach { (key, value) -> putExtra(key, value) }
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val id = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        utils.sharedHelper.putBoolean(this, "onetime", true)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(
            NotificationChannel("to_do_list", "Tasks Notification Channel", NotificationManager.IMPORTANCE_HIGH)
        )
        val builder = NotificationCompat.Builder(this, "to_do_list")
            .setContentTitle(data["title"] ?: message.notification?.title)
            .setContentText(data["body"] ?: message.notification?.body)
            .setSmallIcon(R.drawable.playstoreicon)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        notificationManager.notify(id, builder.build())
    }
}
