package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.nearbychurch.FHomeScreen

/**
 * The picked nearby church's page (the fHomeScreen route). It renders FHomeScreen without reading anything from the back stack
 * entry.
 */
internal fun nearbyChurchDetailsDestination(
    mainActivity: MainActivity,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { FHomeScreen(mainActivity, navController) }
