/*
 * Composes the hamburger menu. It first resets shared globals (reading plan handler, back handler
 * and condition, oneTimeCall, demourl), then renders menuscreenHome with a remembered avatarserial
 * state.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.menuscreenHome
import com.velrovan.bibledarbyenfrancais.view.demourl
import com.velrovan.bibledarbyenfrancais.view.oneTimeCall
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * These writes happen on every composition of this entry, so oneTimeCall returns to false each
 * time, not only on first display.
 */
internal fun hamburgerMenuDestination(
    navController: NavHostController,
    mainActivity: MainActivity
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
            utils.readingplanScreenHandler = Screen.hambarMenuScreen.route
            utils.screenBackHandler = "Menu"
            oneTimeCall = false
            utils.screenBackCondition = "menuscreenHome"
            var avatarserial = remember {
                // remember keeps this same MutableState across recompositions. menuscreenHome
                // receives the state object itself, so it can read and write the value.
                mutableStateOf("")
            }
            demourl = ""
            menuscreenHome(navController, mainActivity, avatarserial)
        }
