/*
 * Turns a prayer post's route arguments into a PrayerDetailview call. Values are read from the
 * entry's bundle on every composition and passed by position, so their order must follow the
 * screen's parameter list; nothing is cached between compositions.
 */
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
    /**
     * For example, with count_of_amen "5", count_of_praying "0" and index "2", the screen gets 5,
     * 0 and 2, while an absent post_text reaches it as the text "null". Several String arguments
     * sit side by side, so swapping two of them still compiles.
     */
    @Composable operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Absent text arguments become "null", but the six counters and flags use !! and toInt:
        // "3" gives 3, a missing one throws NullPointerException, a non-numeric one
        // NumberFormatException.
        PrayerDetailview(mainActivity,navController , backStackEntry.arguments?.getString("name").toString(),
            backStackEntry.arguments?.getString("post_id").toString(),
            backStackEntry.arguments?.getString("time_of_post_status").toString(),
            backStackEntry.arguments?.getString("count_of_amen")!!.toInt(),
            backStackEntry.arguments?.getString("count_of_praying")!!.toInt(),
            backStackEntry.arguments?.getString("count_of_command")!!.toInt(),
            backStackEntry.arguments?.getString("post_text").toString(),
            backStackEntry.arguments?.getString("tags_ids").toString(),
            backStackEntry.arguments?.getString("user_id").toString(),
            backStackEntry.arguments?.getString("edit_status")!!.toInt(),
            backStackEntry.arguments?.getString("index")!!.toInt(),
            backStackEntry.arguments?.getString("fromprayerreq")!!.toInt())
    }
}
