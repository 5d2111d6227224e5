/*
 * Rebuilds a video item from a JSON route argument and shows ChapterwiseVideodetailsScreen for it.
 * The argument is parsed with Gson into Data, each listed field is run through stringDecode, and
 * the decoded copy is passed to the screen with the activity and controller.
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
import com.velrovan.bibledarbyenfrancais.view.chapterwise_video.ChapterwiseVideodetailsScreen

class ChapterwiseVideoDetailsDestination(private val mainActivity: MainActivity, private val navController: NavHostController){

    @Composable
    operator fun invoke(
        entry: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry){
        // toString() on a missing argument gives the text "null", not a Kotlin null, so this value
        // is never null.
        val chapterVideo = navBackStackEntry.arguments?.getString("videoDetails").toString()
        // Gson fills Data by matching JSON keys to field names, so the route string must use
        // Data's own field names.
        val data = Gson().fromJson(chapterVideo, Data::class.java)
        // Every field arrives encoded in the route argument; decode each one
        val chapterItem = data
                .copy(
                    book_num = data.book_num.stringDecode(),
                    chapter_id = data.chapter_id.stringDecode(),
                            id = data.id.stringDecode(),
                    version_id = data.version_id.stringDecode(),
                    videoDuration = data.videoDuration.stringDecode(),
                    video_name = data.video_name.stringDecode(),
                    video_thumbimage = data.video_thumbimage.stringDecode(),
                    video_url = data.video_url.stringDecode(),
                    videouploadtype = data.videouploadtype.stringDecode())

        ChapterwiseVideodetailsScreen(
           activity = mainActivity,
            navController,
            chapterItem
        )

    }


}
