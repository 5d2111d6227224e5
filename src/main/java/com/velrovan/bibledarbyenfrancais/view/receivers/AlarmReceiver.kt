/*
 * Turns an alarm broadcast into a verse notification for the current part of the day. onReceive
 * reads the hour, turns the date into the UTC day key and fetches that day's verse row off the
 * main thread. It then passes the morning, afternoon or evening fields to postVerse, which builds
 * the tap intent, the channel and the notification. goAsync holds the broadcast open until the
 * work ends, and the TYPE extra decides whether another alarm is chained.
 */
package com.velrovan.bibledarbyenfrancais.view.receivers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase
import com.velrovan.bibledarbyenfrancais.view.NotifcationAlarmTimeSet
import com.velrovan.bibledarbyenfrancais.view.channelname
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Posts today's verse for the current part of the day. Tapping it opens the verse (extras
 * booknum, chapternum, versenum). A part-of-day alarm then schedules the next part.
 */
class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, mIntent: Intent?) {
        // Stored flag means "off"; the next part is scheduled again when notifications are turned on.
        if (utils.sharedHelper.getBoolean(context, "Notification_Off_Object")) return
        // goAsync keeps the broadcast alive after onReceive returns, so the IO-thread query can
        // finish. finish() must then run on every path.
        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val today = Calendar.getInstance()
                // The hour must be read before convertToServerTime, which rewrites today in place
                // to midnight UTC.
                val hour = today.get(Calendar.HOUR_OF_DAY)
                convertToServerTime(today)
                val verse = bibleDatabase.getInstance(context).dailyverseEntity_Dao().getParticuarTimeStamp(today.timeInMillis)
                if (verse != null) {
                    // Hours before 13 count as morning, including those before 8. Hours 13 to 19
                    // are afternoon, and 20 or later is evening, so an alarm at 13:00 posts the
                    // afternoon verse.
                    when {
                        hour < PartOfDay.AFTERNOON.time -> postVerse(context, R.string.morning_verse, verse.morningverse, verse.MorningBookDetails,
                            verse.book_number_mrg, verse.chapter_number_mrg, verse.start_verse_number_mrg)
                        hour < PartOfDay.EVENING.time -> postVerse(context, R.string.afternoon_verse, verse.AfterNoonVerse, verse.AfterNoonBookDetails,
                            verse.book_number_aft, verse.chapter_number_aft, verse.start_verse_number_aft)
                        else -> postVerse(context, R.string.evening_verse, verse.EveningVerse, verse.EveningBookDetails,
                            verse.book_number_eve, verse.chapter_number_eve, verse.start_verse_number_eve)
                    }
                }
            } finally {
                // This runs in finally, so the next part is still scheduled when the verse is
                // missing or empty, or the query throws. DAILY alarms repeat by themselves and are
                // not chained.
                if (mIntent?.getStringExtra(TYPE) == PART_OF_DAY) NotifcationAlarmTimeSet(context)
                pendingResult.finish()
            }
        }
    }

    /**
     * title, a string resource id, also serves as the PendingIntent request code and the
     * notification id. Each part of the day therefore keeps one notification, which a later post
     * replaces.
     */
    private fun postVerse(context: Context, title: Int, verse: String?, bookDetails: String?, booknum: String, chapternum: String, versenum: String) {
        if (verse.isNullOrEmpty()) return
        val intent = Intent(context, MainActivity::class.java)
        // The verse is stored from 1, the reader counts from 0
        intent.putExtra("booknum", "${booknum.toInt() - 1}")
        intent.putExtra("chapternum", "${chapternum.toInt() - 1}")
        intent.putExtra("versenum", "${versenum.toInt() - 1}")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // FLAG_UPDATE_CURRENT puts the new extras into an existing pending intent with the same
        // request code, so a tap opens the verse just posted.
        val pendingIntent = PendingIntent.getActivity(context, title, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // Turning the sound off changes channelname, so a new channel without sound is made.
        val soundOff = utils.sharedHelper.getBoolean(context, "Notification_Custome_Sound_off")
        val channelId = context.resources.getString(R.string.app_name).replace(" ", "") + "Verse" + channelname
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(channelId, context.resources.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        // On Android 8 and later the channel's sound is what plays; the builder's sound below only
        // matters on older versions.
        if (soundOff) channel.setSound(null, null)
        // Creating a channel whose id already exists leaves that channel's settings as they are.
        notificationManager.createNotificationChannel(channel)

        val builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(context.resources.getString(title))
            .setContentText(verse)
            .setStyle(NotificationCompat.BigTextStyle().bigText(verse + "\n" + (bookDetails ?: "")))
            .setSmallIcon(R.drawable.playstoreicon)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        if (!soundOff) builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        notificationManager.notify(title, builder.build())
    }

    /**
     * TYPE is the extra key that AlarmUtils sets to PART_OF_DAY or DAILY.
     */
    companion object {
        const val TYPE = "type"
        const val PART_OF_DAY = "partOfDay"
        const val DAILY = "daily"
    }
}
