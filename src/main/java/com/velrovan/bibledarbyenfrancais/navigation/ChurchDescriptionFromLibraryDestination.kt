/*
 * Supplies the content for a church description opened from the library, calling
 * nearbychurchDescriptionFromMyLib with the activity and controller and reading no arguments.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.nearbychurch.nearbychurchDescriptionFromMyLib

internal fun churchDescriptionFromLibraryDestination(
    mainActivity: MainActivity,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { nearbychurchDescriptionFromMyLib(mainActivity,navController) }
