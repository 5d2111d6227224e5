package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.PrayerRequest.PrayerDetailview

/**
 * Unpacks twelve route arguments for PrayerDetailview.
 */
internal class PrayerDetailDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // Absent text arguments become "null", but the six counters and flags use !! and toInt:
        // "3" gives 3, a missing one throws NullPointerException, a non-numeric one
        // NumberFormatException.
        PrayerDetailview(mainActivity,navController , it.arguments?.getString("name").toString(),
            it.arguments?.getString("post_id").toString(),
            it.arguments?.getString("time_of_post_status").toString(),
            it.arguments?.getString("count_of_amen")!!.toInt(),
            it.arguments?.getString("count_of_praying")!!.toInt(),
            it.arguments?.getString("count_of_command")!!.toInt(),
            it.arguments?.getString("post_text").toString(),
            it.arguments?.getString("tags_ids").toString(),
            it.arguments?.getString("user_id").toString(),
            it.arguments?.getString("edit_status")!!.toInt(),
            it.arguments?.getString("index")!!.toInt(),
            it.arguments?.getString("fromprayerreq")!!.toInt())
    }
}
