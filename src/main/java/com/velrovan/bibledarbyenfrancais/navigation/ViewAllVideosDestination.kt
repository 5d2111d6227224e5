/*
 * Rebuilds a video list from a JSON string passed as the "videoList" navigation argument, which
 * Gson parses into an Array of Data. Each element is copied into a new Data with every field run
 * through stringDecode, keeping input order. The decoded list, not the raw parse, is what
 * ViewAllVideos receives.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.commonUI.stringDecode
import com.velrovan.bibledarbyenfrancais.view.chapterwise_video.ViewAllVideos

class ViewAllVideosDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {

        // A missing argument becomes the text "null" through toString(), not a Kotlin null.
        val videosList = backStackEntry.arguments?.getString("videoList").toString()

        val gson = Gson()
        // Gson fills Data's fields from the JSON keys matched by name by default, so keys such as
        // book_num and video_url must line up with the property names.
        val videosData: Array<Data> = gson.fromJson(videosList, Array<Data>::class.java)
        // Starts empty; an empty JSON array "[]" leaves it empty and ViewAllVideos receives an
        // empty list.
        var videoLisPagertData: MutableList<Data> = mutableListOf<Data>()

        // Each field of the passed videos is decoded before display
        videosData.forEach { video ->
            val decodedItem = Data(
                book_num = video.book_num.stringDecode(),
                chapter_id = video.chapter_id.stringDecode(),
                id = video.id.stringDecode(),
                version_id = video.version_id.stringDecode(),
                videoDuration = video.videoDuration.stringDecode(),
                video_name = video.video_name.stringDecode(),
                video_thumbimage = video.video_thumbimage.stringDecode(),
                video_url = video.video_url.stringDecode(),
                videouploadtype = video.videouploadtype.stringDecode()
            )
            // Appending inside forEach keeps each decoded item at the same index it had in the
            // JSON array.
            videoLisPagertData.add(decodedItem)
        }
        // The decoded copies are passed on, while the raw videosData array goes no further than
        // this method.
        ViewAllVideos(mainActivity, navController, videoLisPagertData)

    }

}
