/*
 * Renders the chapter-wise video list by passing the view model's video data, the theme colour and
 * a tablet check to ChapterUI, with the navigation callback passed through unchanged.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.chapterwise_video.ChapterUI
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
internal fun ChapterVideoContent(
    onNavigateChapterVideoDetails: (Data) -> Unit,
    viewmodel: homeViewmodel,
    theme: String,
    mainActivity: MainActivity,
) {
    // parseColor throws IllegalArgumentException if theme is not a colour string it accepts, such
    // as "#RRGGBB".
    ChapterUI(
        onNavigateChapterVideoDetails,
        viewmodel.chapterwisevideoData,
        Color(android.graphics.Color.parseColor(theme)),
        utils.isTabDevice(mainActivity)
    )
}
