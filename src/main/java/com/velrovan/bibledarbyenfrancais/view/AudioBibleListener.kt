/*
 * Turns ExoPlayer playback events for the audio Bible screen into the Compose state the UI reads:
 * the loading flag, the total duration and the playing flag. When a chapter ends, it either
 * rewinds or moves to the next chapter. To move on, it builds the next chapter's local file path
 * and online URL, stores the chosen one in url and starts it on the shared utils.exoPlayer. On a
 * playback error it releases that shared player and builds a new utils.exoPlayer and
 * utils.playerView.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.core.app.ActivityCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.multiple_bible_audio_info
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import java.io.File

/**
 * Constructor values stay fixed for the listener's lifetime, while chapernum, utils.exoPlayer and
 * the sharedHelper settings are read again at each event.
 */
class AudioBibleListener(
    private val loading: MutableState<Boolean>,
    private val total: MutableLongState,
    private val player: ExoPlayer,
    private val playing: MutableState<Boolean>,
    private val onLocalClick: (() -> Unit)?,
    private val totalchapterCount: Int,
    private val mainActivity: MainActivity,
    private val moveToNextChapter: () -> Unit,
    private val mainViewmodelobj:  mainviewmodel,
    private val url: MutableState<String>

) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                loading.value = true
            }
            Player.STATE_READY -> {
                loading.value = false
                // The duration, in milliseconds, is read from the constructor's player each time
                // it becomes ready, so total follows each newly loaded chapter.
                total.longValue = player.duration
                // Playing only once started: a prepared chapter waits for Play
                playing.value = player.playWhenReady
            }
            // IDLE, which a player enters before prepare and after an error, also turns loading
            // on, and only READY turns it off again.
            Player.STATE_IDLE -> {
                loading.value = true
            }
            Player.STATE_ENDED -> {
                // With an onLocalClick callback the listener never advances: the track is paused
                // and rewound to the start.
                if (onLocalClick != null) {
                    playing.value = false
                    utils.exoPlayer?.pause()
                    utils.exoPlayer?.seekTo(0)
                } else {
                    playing.value = false
                    utils.exoPlayer?.pause()
                    // Advances only while the current index is below the last one and the
                    // AUDIOBIBLEAUDIO_CHANGE setting is false. With totalchapterCount 50, index 48
                    // moves on, while index 49 takes the else branch, which stays paused with
                    // playing false and only rewinds.
                    if ((chapernum.intValue < (totalchapterCount - 1))
                        && !utils.sharedHelper.getBoolean(mainActivity, "AUDIOBIBLEAUDIO_CHANGE")){
                       // Next chapter available: move to it and play it
                        moveToNextChapter()
                        // Both paths are built after moveToNextChapter() has run, from the book
                        // and chapter indices stored in sharedHelper, each plus one, so a stored
                        // chapter 4 reaches urlGenerator as 5. This online form passes true and is
                        // appended to the voice's base path.
                        val onlineurl = (mainViewmodelobj.selectedAudioVoice.first as multiple_bible_audio_info).multiple_audio_base_path + urlGenerator(
                            (mainViewmodelobj.selectedAudioVoice.first as multiple_bible_audio_info).multiple_audio_base_path_type ?: "",
                            utils.sharedHelper.getInt(mainActivity, utils.booknum_key) + 1,
                            utils.sharedHelper.getInt(mainActivity, utils.chapternum) + 1,
                            true
                        )

                        // The local copy lives under the selected voice's audio directory from
                        // getAudioBasePath, keyed by multiple_audio_app_id, and its name comes
                        // from urlGenerator with false.
                        val offlineUrl = File(
                            mainViewmodelobj.getAudioBasePath(
                                (mainViewmodelobj.selectedAudioVoice.first as multiple_bible_audio_info).multiple_audio_app_id
                            ).absolutePath + "/" + urlGenerator(
                                (mainViewmodelobj.selectedAudioVoice.first as multiple_bible_audio_info).multiple_audio_base_path_type,
                                utils.sharedHelper.getInt(mainActivity, utils.booknum_key) + 1,
                                utils.sharedHelper.getInt(mainActivity, utils.chapternum) + 1,
                                false
                            )
                        )


                        // The downloaded file is used only when storage permission is granted and
                        // the file exists; otherwise playback streams from onlineurl.
                        url.value = (if (ActivityCompat.checkSelfPermission(
                                mainActivity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED && offlineUrl.exists()
                        ) {
                            offlineUrl.toString()
                        } else {
                            onlineurl
                        })

                        // Prints the permission result, whether the file exists, both candidate
                        // paths and the chosen url.
                        System.out.println(
                            "URL VALUE --> permission -- "
                                    + (ActivityCompat.checkSelfPermission(
                                mainActivity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED) + "  " + offlineUrl.exists() + "  : " + offlineUrl + "  " + url.value + " " + onlineurl + " BasePath Type -> " + (mainViewmodelobj.selectedAudioVoice.first as multiple_bible_audio_info).multiple_audio_base_path_type
                        )

                        // The item is set on and started through utils.exoPlayer, which can differ
                        // from player once onPlayerError has replaced it.
                        val mediaItem: MediaItem =
                            MediaItem.fromUri(Uri.parse(url.value.toString()))
                        utils.exoPlayer?.setMediaItem(mediaItem)
                        // Rewinding before prepare starts the new chapter at zero. play() sets
                        // playWhenReady, so the later READY event also leaves playing true.
                        utils.exoPlayer?.seekTo(0)
                        utils.exoPlayer?.prepare()
                        utils.exoPlayer?.play()
                        playing.value = true
                    }else{

                        // Otherwise start again from the beginning

                        utils.exoPlayer?.seekTo(0)
                    }

                }
            }
        }
    }

    /**
     * Instead of retrying, the shared player is released and replaced. Its HTTP source follows
     * redirects between http and https, and its extractors use constant-bitrate seeking, so files
     * without a seek index can still be seeked by estimate.
     */
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        utils.exoPlayer?.release()
        utils.exoPlayer = null
        if (utils.exoPlayer == null) {
            val dataSourceFactory: HttpDataSource.Factory = DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)
            val extractorsFactory =
                (DefaultExtractorsFactory().setConstantBitrateSeekingEnabled
                    (true))
            val mediaSourceFactory: MediaSource.Factory =
                DefaultMediaSourceFactory(DefaultDataSource.Factory(mainActivity,
                    dataSourceFactory), extractorsFactory)
            utils.exoPlayer = ExoPlayer.Builder(mainActivity)
                .setMediaSourceFactory(mediaSourceFactory)
                .build()
            // A new StyledPlayerView is created and bound to the new player.
            utils.playerView = StyledPlayerView(mainActivity)
            utils.playerView!!.player = utils.exoPlayer
        }
    }
}
