/*
 * Supplies the Bible story home route's content, rendering BibleStoryHomeScreen and ignoring the
 * back stack entry.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.bible_story.BibleStoryHomeScreen

/**
 * Takes the controller first and the activity second, the reverse of most sibling destinations
 * here.
 */
internal fun bibleStoryHomeDestination(
    navController: NavHostController,
    mainActivity: MainActivity
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { BibleStoryHomeScreen(navController, mainActivity) }
