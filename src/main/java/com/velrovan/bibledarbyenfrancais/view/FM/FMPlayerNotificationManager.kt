/*
 * Holds the FM radio's shared state and its playback support. The selected station, the city's
 * queue, the last station response and a pause flag are top-level variables that screens read and
 * write directly. The recently played list is stored as one JSON string in SharedHelper:
 * recently_played_FM reads it through getList_recent_FM, moves the station to the front and writes
 * it back with setList_recent_FM. SleepTimerViewModel and PlayerService both act on the shared
 * utils.FMexoPlayer: the timer pauses it, and the service attaches a notification to it when
 * bound.
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.IBinder
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Fm_fav_table
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.FM.FMStationlist.FMStationlistModelClass
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.SharedHelper
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The station playing or about to play.
 */
var selectedFM_details = Fm_fav_table("", "", "", "", "", "", "", "", "")

/**
 * The stations of the chosen city, in the order the player queues them.
 */
val FMurl_list = mutableStateListOf<Fm_fav_table>()

/**
 * The station list the server last returned for the chosen city; null until it answers.
 */
var FMStationlistresponse: FMStationlistModelClass? = null

/**
 * Whether playback was paused from the selector screen; cleared when that screen is left.
 */
var pause_action = false

/**
 * This key must match the literal that FMselector uses to read the same list.
 */
private const val RECENT_FM = "FM_RecentlyPlayer"

/**
 * Parses the stored JSON back into stations. When Gson yields null for the stored string, an empty
 * list is returned instead, so callers never get null.
 */
fun SharedHelper.getList_recent_FM(context: Context, key: String): List<Fm_fav_table> =
    Gson().fromJson<ArrayList<Fm_fav_table>>(getString(context, key), object : TypeToken<ArrayList<Fm_fav_table>>() {}.type) ?: ArrayList()

/**
 * Serialises the whole list and stores it as one string under key, replacing the previous value.
 */
fun SharedHelper.setList_recent_FM(list: List<Fm_fav_table>, context: Context, key: String) = putString(context, key, Gson().toJson(list))

// Puts the station first in the recently played list, which keeps the last 10.
fun recently_played_FM(mainActivity: MainActivity, station: Fm_fav_table) {
    // Any earlier entry with the same id is dropped first, so a station appears once. For example,
    // the list [A, B, C] with B played becomes [B, A, C].
    val recent = utils.sharedHelper.getList_recent_FM(mainActivity, RECENT_FM).filter { it.id != station.id }
    // take(10) drops the oldest entries once the list is longer than ten.
    utils.sharedHelper.setList_recent_FM((listOf(station) + recent).take(10), mainActivity, RECENT_FM)
    // The flag is set on every call, including when the station was already in the list.
    utils.sharedHelper.putBoolean(mainActivity, "If_recently_FM_played_added", true)
}

// Pauses the radio when the chosen number of minutes has passed.
class SleepTimerViewModel : ViewModel() {
    /**
     * This is Compose state, so screens redraw when it changes. Only startTimer and the timer's
     * own coroutine can set it.
     */
    var isTimerRunning by mutableStateOf(false)
        private set
    private var timer: Job? = null

    fun startTimer(minutes: Int) {
        // A new start always replaces the running timer; two timers never overlap.
        timer?.cancel()
        // When minutes is 0 or negative, the call only cancels the old timer and leaves
        // isTimerRunning false.
        isTimerRunning = minutes > 0
        if (!isTimerRunning) return
        timer = viewModelScope.launch {
            // The multiplication is done in Long. For example, 15 minutes gives 900000 ms.
            delay(minutes * 60_000L)
            // This line is reached only if the wait was not cancelled, either by a new startTimer
            // call or by viewModelScope closing with the view model.
            utils.FMexoPlayer?.pause()
            isTimerRunning = false
        }
    }
}

class FMPlayerNotificationManager {

    // Keeps the radio playing in the background, with its notification, while the player screen is bound.
    class PlayerService : Service() {
        /**
         * The player is read from utils.FMexoPlayer on each access, so a client sees whichever
         * player is current, or null.
         */
        inner class Binder : android.os.Binder() {
            val player: ExoPlayer? get() = utils.FMexoPlayer
        }

        private var notificationManager: PlayerNotificationManager? = null

        override fun onBind(intent: Intent?): IBinder {
            val player = utils.FMexoPlayer
            // The notification manager is built at most once per service instance, and only if a
            // player exists at bind time. If the player is null at the first bind, a later bind
            // tries again.
            if (player != null && notificationManager == null) {
                // Notification channels exist only from Android O onward. Creating the same
                // channel id again does not duplicate it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                        .createNotificationChannel(NotificationChannel(CHANNEL, "FM", NotificationManager.IMPORTANCE_LOW))
                }
                notificationManager = PlayerNotificationManager.Builder(this, NOTIFICATION_ID, CHANNEL)
                    .setMediaDescriptionAdapter(StationDescription(this))
                    .setNotificationListener(object : PlayerNotificationManager.NotificationListener {
                        override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
                            // Only an ongoing notification promotes the service to the foreground.
                            // A non-ongoing update leaves the service state as it is.
                            if (ongoing) startForeground(notificationId, notification)
                        }

                        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
                            // When the notification goes away, whether dismissed or cancelled by
                            // the manager, the service stops itself.
                            stopSelf()
                        }
                    })
                    .build()
                    .also { it.setPlayer(player) }
            }
            return Binder()
        }

        override fun onDestroy() {
            // Detaches the player so the notification manager stops following it before the
            // service is gone.
            notificationManager?.setPlayer(null)
            notificationManager = null
            super.onDestroy()
        }

        private class StationDescription(private val service: Service) : PlayerNotificationManager.MediaDescriptionAdapter {
            /**
             * Uses the stream's metadata title when the player has one, otherwise the name of the
             * globally selected station.
             */
            override fun getCurrentContentTitle(player: Player): CharSequence = player.mediaMetadata.title ?: selectedFM_details.fm_name

            /**
             * Tapping the notification opens MainActivity. FLAG_IMMUTABLE is needed for
             * PendingIntents on recent Android versions.
             */
            override fun createCurrentContentIntent(player: Player): PendingIntent? = PendingIntent.getActivity(
                service, 0, Intent(service, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE
            )

            override fun getCurrentContentText(player: Player): CharSequence = service.getString(R.string.app_name)

            /**
             * Returning null with the callback unused means the notification shows no large icon.
             */
            override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? = null
        }

        companion object {
            private const val CHANNEL = "fm_player"
            private const val NOTIFICATION_ID = 7301
        }
    }
}
