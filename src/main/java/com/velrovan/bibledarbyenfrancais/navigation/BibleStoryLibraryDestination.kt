/*
 * Supplies the Bible story library route's content by calling biblestory_mylibrary with the
 * activity and controller.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.bible_story.biblestory_mylibrary

/**
 * The return type is the content lambda shape navigation-compose expects: an AnimatedContentScope
 * receiver taking the NavBackStackEntry, which this lambda leaves unread.
 */
internal fun bibleStoryLibraryDestination(
    mainActivity: MainActivity,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { biblestory_mylibrary(mainActivity,navController)
}
