/*
 * Supplies the Bible story search route's content by calling BibleStorySearchScreen with the
 * activity and controller, touching no arguments or shared state.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.bible_story.BibleStorySearchScreen

internal fun bibleStorySearchDestination(
    mainActivity: MainActivity,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { BibleStorySearchScreen(mainActivity,navController)
}
