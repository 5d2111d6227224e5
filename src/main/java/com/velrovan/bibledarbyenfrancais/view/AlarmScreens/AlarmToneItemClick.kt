/*
 * Click handler for an alarm tone row. It stores the tapped song in shared temp fields, opens the
 * play screen, then picks a source. A file named AlarmTone/<songID>.mp3 under the app's OBB
 * directory goes straight to the shared player. Otherwise, when online, the song is passed to
 * replaceSongToCurrentPlayingSong.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.MediaItem
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmToneSong
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import java.io.File

class AlarmToneItemClick(
    private val mainActivity: MainActivity,
    private val song: alarmToneSong,
    private val songPlayScreen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val file = File(mainActivity.obbDir.absolutePath + "/AlarmTone/" + song.songID + ".mp3")

        tempSongUrlForAlarmTone = song.songMp3URL
        tempSongNameForAlarmTone = song.songName
        tempSongIdForAlarmTone = song.songID
        songPlayScreen.value = true
        if (file.exists()) {
            utils.exoPlayer!!.setMediaItem(MediaItem.fromUri(Uri.parse(file.absolutePath)))
        } else if (checkForInternet(mainActivity)) {
            // The artist argument is a shared temp field this handler never sets, so it holds
            // whatever an earlier caller stored.
            replaceSongToCurrentPlayingSong(
                tempSongUrlForAlarmTone,
                tempSongNameForAlarmTone,
                tempSongIdForAlarmTone,
                mainActivity,
                tempSongArtistForAlarmTone
            )
        }
    }
}
