/*
 * Handles a tap on a related video in landscape mode. Without internet it shows a short
 * no-internet toast; otherwise it launches a coroutine on the given scope. That coroutine records
 * the tapped id. If the tapped URL differs from the current selection, it switches the selection
 * to the given details and index and starts that video. If the URL is the same, it only resumes
 * playback when it is not already running. Uploads of type "3" are played through the WebView's
 * JavaScript playVideo and the helper view model, other uploads through the view model's player,
 * and the row is then scrolled to center the tapped index.
 */
package com.velrovan.bibledarbyenfrancais.view.chapterwise_video

import android.net.Uri
import android.webkit.WebView
import android.widget.Toast

import androidx.compose.foundation.lazy.LazyListState

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.relatedvideos.Data
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.bible_story.animateScrollAndCentralizeItem
import com.velrovan.bibledarbyenfrancais.view.checkForInternet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LandscapeVideoClickHandler(
    private val mainActivity: MainActivity,
    private val scope: CoroutineScope,
    private val viewModel: chapterwise_video_viewmodel,
    private val item: Data,
    private val details: com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data,
    private val index: Int,
    private val youtubeVideoViewModel: viewmodelHelp,
    private val webView: WebView,
    private val lazyRowState: LazyListState
) : (String) -> Unit {

    override fun invoke(it: String) {
        if (checkForInternet(mainActivity)) {
            scope.launch {
                viewModel.selectedVideoid = item.id
                // Comparing URLs rather than ids means that tapping the video already selected
                // takes the resume path and does not restart it.
                if (viewModel.selectedVideoData.data.video_url != item.video_url) {
                    viewModel.selectedVideoData = VideoDataState(details, index)
                    if (item.videouploadtype == "3") {
                        youtubeVideoViewModel.resetYoutubePlayer()
                        if (youtubeVideoViewModel.state != 1) {
                            viewModel.showPauseScreen = false
                            webView.loadUrl("javascript:playVideo();")
                        }
                    } else {
                        // Reads the URL from the selection assigned just above, so that assignment
                        // must come first or the previous video would be replayed.
                        val uri = Uri.parse(viewModel.selectedVideoData.data.video_url)
                        viewModel.playVideo(uri)
                    }
                } else {
                    if (item.videouploadtype == "3") {
                        if (youtubeVideoViewModel.state != 1) {
                            viewModel.showPauseScreen = false
                            webView.loadUrl("javascript:playVideo();")
                        }
                    } else {
                        // A null player makes this check true, so the pause screen is still
                        // hidden, while the safe call below then skips play.
                        if (viewModel.chapterVideoPlayer?.isPlaying() != true) {
                            viewModel.showPauseScreen = false
                            viewModel.chapterVideoPlayer?.play()
                        }
                    }
                    // The selection is reassigned even when the URL matched, so the stored details
                    // and index always follow the latest tap.
                    viewModel.selectedVideoData = VideoDataState(details, index)
                }
                // Runs inside the same coroutine, so the scroll happens only after the playback
                // steps above.
                lazyRowState.animateScrollAndCentralizeItem(index, this)
            }
        } else {
            Toast.makeText(
                mainActivity,
                mainActivity.resources.getString(R.string.no_internet), Toast.LENGTH_SHORT
            ).show()
        }
    }
}
