package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
import com.velrovan.bibledarbyenfrancais.view.utils
import java.io.File

private var global_clickedindex = -1

private var global_currentPlayingUrl = ""

// ---------------- player popup state ----------------

private fun readPlayerVisible117(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writePlayerVisible118(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readPlayerVisible121(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writePlayerVisible122(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readPosition125(state: MutableState<Long>): Long {
    return state.value
}

private fun writePosition126(state: MutableState<Long>, value: Long) {
    state.value = value
}

private fun readPosition129(state: MutableState<Long>): Long {
    return state.value
}

private fun writePosition130(state: MutableState<Long>, value: Long) {
    state.value = value
}

// Pauses the popup player and hands the current state value to the callback
private fun <T> pauseAndReport133(playerControl: (T) -> Unit, state: MutableState<T>) {
    utils.BM_temp_exoPlayer!!.pause()
    playerControl(state.value)
}

// ---------------- playback starters ----------------

private fun onTrackClicked137(
    fromDownloaded: Boolean,
    clickedIndex: MutableState<Int>,
    downloaded_items: List<BM_download_details>,
    managedState: MutableState<String?>,
    musicList: ArrayList<bm_Model_Data>?,
) {
    // The index is shifted down by one unless it is already 0, so both 1 and 0 select the first
    // item; an index past the end of the list throws.
    if (fromDownloaded) {
        // list of downloaded music
        if (clickedIndex.value > 0) clickedIndex.value -= 1
        global_currentPlayingUrl = downloaded_items[clickedIndex.value].local_path
        global_clickedindex = clickedIndex.value

        managedState.value = downloaded_items[clickedIndex.value].local_path
        playMusic(
            utils.activity!!,
            downloaded_items[clickedIndex.value].local_path,//same as above
            utils.BM_temp_exoPlayer!!,
            true
        )
    } else {
        // list of available music
        if (clickedIndex.value > 0) clickedIndex.value -= 1
        // A null music list leaves playback, the stored index and the managed state unchanged.
        val item = musicList?.get(clickedIndex.value) ?: return
        playMusic(utils.activity!!, item.music_url, utils.BM_temp_exoPlayer!!, false)

        global_currentPlayingUrl = item.music_url
        global_clickedindex = clickedIndex.value
        managedState.value = item.music_url
    }
}

fun formatDuration(durationMs: Long): String {
    // Zero or negative durations show as "00:00".
    if (durationMs <= 0) return "00:00"

    // For example, 125000 ms gives 125 s, shown as "02:05"; minutes are not capped, so 3700000 ms
    // shows "61:40".
    val totalSeconds = durationMs / 1000
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60

    return String.format("%02d:%02d", minutes, seconds)
}

fun playMusic(context: Context, url: String, exoPlayer: ExoPlayer, localMusicOrNot: Boolean) {
    // Load from external storage

    if(localMusicOrNot == true){
        //take local path
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), url)
        // Local paths are resolved inside the app's external music directory, so the stored path
        // is relative to it.
        if (file.exists()) {
            val mediaItem = MediaItem.fromUri(Uri.fromFile(file))
            exoPlayer.setMediaItem(mediaItem)
        }

    }else{
        val mediaItem = MediaItem.Builder()
            .setUri(url)
            .build()
        exoPlayer.setMediaItem(mediaItem)
    }
    // prepare only loads the media; playback begins only if the player's playWhenReady is set.
    exoPlayer.prepare()
    // Loops the single loaded track until the repeat mode is changed.
    exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
}
