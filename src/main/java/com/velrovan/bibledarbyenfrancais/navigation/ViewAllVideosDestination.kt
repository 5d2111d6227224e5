package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.commonUI.stringDecode
import com.velrovan.bibledarbyenfrancais.view.chapterwise_video.ViewAllVideos

/**
 * Composable body for the all-videos route. The videos arrive as one JSON string argument, not as
 * objects.
 */
private class ViewAllVideosDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : Function4<@kotlin.jvm.JvmSuppressWildcards AnimatedContentScope, @kotlin.jvm.JvmSuppressWildcards NavBackStackEntry, @kotlin.jvm.JvmSuppressWildcards Composer?, @kotlin.jvm.JvmSuppressWildcards Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                -1755598122,
                changed,
                -1,
                "com.velrovan.bibledarbyenfrancais.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:1165)"
            )
        }

        // Expected to be a JSON array of Data. A missing argument becomes the text "null" here.
        val videosList = backStackEntry.arguments?.getString("videoList").toString()

        val gson = Gson()
        // Gson keeps array order, so the pager list below has the same order as the passed JSON.
        val videosData: Array<Data> = gson.fromJson(videosList, Array<Data>::class.java)
        // If the JSON array is empty, this stays empty and ViewAllVideos gets an empty list.
        var videoLisPagertData: MutableList<Data> = mutableListOf<Data>()

        // Each field of the passed videos is decoded before display
        videosData.forEach { video ->
            val decodedItem = Data(
                book_num = stringDecode(video.book_num),
                chapter_id = stringDecode(video.chapter_id),
                id = stringDecode(video.id),
                version_id = stringDecode(video.version_id),
                videoDuration = stringDecode(video.videoDuration),
                video_name = stringDecode(video.video_name),
                video_thumbimage = stringDecode(video.video_thumbimage),
                video_url = stringDecode(video.video_url),
                videouploadtype = stringDecode(video.videouploadtype)
            )
            // One decoded item is added per input item. Nothing is dropped or merged, and
            // duplicates are kept.
            videoLisPagertData.add(decodedItem)
        }
        ViewAllVideos(mainActivity, navController, videoLisPagertData)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

}
