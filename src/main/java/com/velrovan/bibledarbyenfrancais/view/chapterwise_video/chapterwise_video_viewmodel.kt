/*
 * Holds the state of the chapter video screen: the selected video, an ExoPlayer built on demand,
 * its total and current positions, and the related-videos list kept in file-level Compose state.
 * The screen sets selectedVideoData and then calls ChapterVideoPlayerSetter. That call builds the
 * player once, attaches a listener and a polling coroutine that both write positions through
 * DurationUpdate, and plays the video's URL. loadRelatedVideos reads the selected video and
 * publishes its result through getRelatedVideo. viewmodelHelp separately keeps the progress of the
 * WebView YouTube player.
 */
package com.velrovan.bibledarbyenfrancais.view.chapterwise_video

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.relatedvideos.related_videos
import com.velrovan.bibledarbyenfrancais.view.Church_Event.YviewmodelHelp
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.chapterwise_viewmodelclass
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

enum class DURATION { TOTAL, CURRENT }

// The video on screen and its position in the related list (-1 when it is not in it).
data class VideoDataState(val data: Data, val index: Int)

// first: the related videos are still loading; second: the loaded related_videos.
private var relatedVideo by mutableStateOf<Pair<Boolean, Any?>>(Pair(true, null))

@JvmName("getRelatedVideoValue")
fun getRelatedVideo(): Pair<Boolean, Any?> = relatedVideo

// Loads the other videos of the selected video's book; on failure the list is emptied and stops loading.
fun loadRelatedVideos(api: chapterwise_viewmodelclass, context: Context, viewmodel: chapterwise_video_viewmodel, lazyListState: LazyListState) {
    val data = viewmodel.selectedVideoData.data
    try {
        // execute() runs the request on the calling thread, so this must be called off the main
        // thread. A null body or a caught exception both publish an empty related_videos, so the
        // screen leaves the loading state either way.
        val body = api.RelatedVideo(data.version_id, data.book_num, data.chapter_id).execute().body()
        if (body != null) {
            relatedVideo = Pair(false, body)
        } else {
            relatedVideo = Pair(false, related_videos("0", emptyList()))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        relatedVideo = Pair(false, related_videos("0", emptyList()))
    }
}

class chapterwise_video_viewmodel : ViewModel() {
    var reportClick by mutableStateOf(SCREEN_STATE.VIDEO_PLAYER)
    var hidePlayer by mutableStateOf(false)
    var selectedVideoid = ""
    var showPauseScreen by mutableStateOf(false)
    /**
     * The placeholder has empty fields and index -1, and ChapterVideoPlayerSetter plays nothing
     * while video_url is empty.
     */
    var selectedVideoData by mutableStateOf(VideoDataState(Data("", "", "", "", "", "", "", ""), -1))
    var chapterVideoPlayer by mutableStateOf<ExoPlayer?>(null)
    var lifecycleOwner by mutableStateOf<LifecycleOwner?>(null)
        private set
    private var totalDuration by mutableLongStateOf(0L)
    private var currentDuration by mutableLongStateOf(0L)
    /**
     * A single mutable box is handed to both the listener and the poller, so both see the same
     * seeking flag.
     */
    private val isSeeking = Ref.BooleanRef()
    private var progressJob: Job? = null

    /**
     * A function named setSelectedVideoData would clash on the JVM with the setter generated for
     * the property, hence the different JVM name.
     */
    @JvmName("setSelectedVideoDataValue")
    fun setSelectedVideoData(data: VideoDataState) {
        selectedVideoData = data
    }

    fun LifeCycleInitialize(owner: LifecycleOwner) {
        lifecycleOwner = owner
    }

    fun getDuration(state: DURATION): Long = if (state == DURATION.TOTAL) totalDuration else currentDuration

    fun setDuration(state: DURATION, duration: Long) = DurationUpdate(state, duration)

    fun DurationUpdate(state: DURATION, duration: Long) {
        if (state == DURATION.TOTAL) totalDuration = duration else currentDuration = duration
    }

    // Builds the player once and starts the selected video.
    fun ChapterVideoPlayerSetter(context: Context) {
        // The player, its listener and the polling job are made only on the first call; later
        // calls only switch the video.
        if (chapterVideoPlayer == null) {
            val player = ExoPlayer.Builder(context).build()
            player.addListener(PlayerProgressListener(isSeeking, { showPauseScreen = true }, ::DurationUpdate, { player.prepare() }, player))
            chapterVideoPlayer = player
            progressJob = viewModelScope.launch { pollPlayerProgress(isSeeking, ::DurationUpdate, player) }
        }
        if (selectedVideoData.data.video_url.isNotEmpty()) playVideo(Uri.parse(selectedVideoData.data.video_url))
    }

    fun playVideo(uri: Uri) {
        val player = chapterVideoPlayer ?: return
        showPauseScreen = false
        player.setMediaItem(MediaItem.fromUri(uri))
        player.prepare()
        player.play()
    }

    /**
     * The job that was given this player is cancelled before the player is released, and the field
     * is cleared so nothing keeps the released instance.
     */
    override fun onCleared() {
        progressJob?.cancel()
        chapterVideoPlayer?.release()
        chapterVideoPlayer = null
    }
}

// State of the WebView YouTube player; its page comes from YviewmodelHelp.
class viewmodelHelp : ViewModel() {
    var progress by mutableStateOf(0f)
    var state by mutableStateOf(-1)
    var totalDuration by mutableStateOf(0f)
    val getHTMLData: (videoId: String, isPlaying: Boolean) -> String = YviewmodelHelp().getHTMLData

    /**
     * state keeps its value; only the progress and the duration go back to zero.
     */
    fun resetYoutubePlayer() {
        progress = 0f
        totalDuration = 0f
    }
}
