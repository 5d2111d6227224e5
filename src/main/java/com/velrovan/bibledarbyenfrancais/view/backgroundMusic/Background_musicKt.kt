package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details

// Shared state for the music list, loading flags and the currently selected track.

//  Background music state
var bm_loader = mutableStateOf(true)
var bm_api_call = true
/**
 * A plain list, so Compose does not observe changes to it, unlike downloadedMusic.
 */
var bm_music_list = arrayListOf<bm_Model_Data>()
val downloadedMusic = mutableStateListOf<BM_download_details>()
/**
 * -1 is the no-selection value, restored by the reset below.
 */
var global_clickedindex :Int= -1
var global_currentPlayingUrl: String = ""
var global_local_music_or_not: Boolean = false

// Resets the loading flags and the current selection to their defaults
fun resetBackgroundMusicLanguage() {
    // Both music lists are left untouched; only the flags and selection are reset.
    bm_loader.value = true
    bm_api_call = true
    global_clickedindex = -1
    global_currentPlayingUrl = ""
    global_local_music_or_not = false
}
