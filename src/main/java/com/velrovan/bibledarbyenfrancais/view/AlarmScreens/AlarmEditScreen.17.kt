package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils

private var SongName = ""

// Inserts the song right after the current one, jumps to it and stores its duration.
private fun replaceSongToCurrentPlayingSong(
    url: String,
    title: String,
    mediaItemID: String,
    activity: MainActivity,
    artist: String
) {

    // Null when no player exists, which makes the whole insert-and-seek block below do nothing.
    val nextItemIndex = utils.exoPlayer?.currentMediaItemIndex?.plus(1)

    val mediaItem =
        MediaItem.Builder()
            .setUri(url)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(title)
                    .setArtist(artist)
                    .build()
            )
            .setMediaId(mediaItemID)
            .build()

    nextItemIndex?.let { it ->
        utils.exoPlayer?.addMediaItem(it, mediaItem)
        // The new item sits at current index plus one, so skipping forward lands on it; e.g.
        // current index 2, inserted at 3.
        utils.exoPlayer?.seekToNextMediaItem()
        utils.sharedHelper.putLong(
            activity,
            "LastPlayedSongTotalDuration",
            utils.exoPlayer?.duration
        )
    }

}
