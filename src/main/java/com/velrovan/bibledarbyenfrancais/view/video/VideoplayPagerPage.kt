/*
 * Draws one pager page as a full-size black box that holds a ReelPlayer for the video at that
 * page's index in the shared videoresponse1 data. The page works out from the pager's scroll
 * offset whether it counts as the page being played. It passes that flag, the mute flag and
 * whether a scroll is in progress down to ReelPlayer. Mute changes made in the player are written
 * back to isMuted. When hideVideoPlayer is true, the page shows only the black box.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import android.graphics.Color.parseColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import kotlin.math.absoluteValue

class VideoplayPagerPage(

    private val pagerState: PagerState,
    private val mainActivity: MainActivity,
    private val hideVideoPlayer: MutableState<Boolean>,
    private val isMuted: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        with(pagerScope) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(parseColor("#000000"))),
                contentAlignment = Alignment.TopStart

            ) {
                // Below half a page of offset, currentPage is the playing page; above half,
                // targetPage is. With currentPage 2, target 3 and offset 0.6, page 3 counts. At
                // exactly 0.5 neither test holds, so no page counts.
                val isCurrentPlayerPage by remember(pagerState) {
                    derivedStateOf {
                        (currentPageOffset.absoluteValue < 0.5 && currentPage == page) ||
                                (currentPageOffset.absoluteValue > 0.5 && pagerState.targetPage == page)
                    }
                }
                if (!hideVideoPlayer.value && videoresponse1 != null) {
                    // Pages whose index lies past the loaded list show only the black box.
                    if (videoresponse1!!.data.size > page) {
                        val video = videoresponse1!!.data[page]
                        ReelPlayer(
                            index = page,
                            video = video,
                            isCurrentPlayerPage = isCurrentPlayerPage,
                            isMuted = isMuted.value,
                            setMute = { isMuted.value = it },
                            isScrollInProgress = pagerState.isScrollInProgress,
                            mainActivity = mainActivity,
                        )
                    }
                }
            }
        }
    }
}
