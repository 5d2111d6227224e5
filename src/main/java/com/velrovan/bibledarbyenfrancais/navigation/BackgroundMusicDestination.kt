/*
 * Wraps the Background_music composable in a class that holds the activity and navigation
 * controller. Its invoke takes the scope and back-stack entry that Navigation Compose passes to a
 * destination's content.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.backgroundMusic.Background_music

class BackgroundMusicDestination(private val mainActivity: MainActivity, private val navController: NavHostController){

    /**
     * Neither parameter is read; Background_music gets only the two values stored by the
     * constructor.
     */
    @Composable
    operator fun invoke(
        entry: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ){
        Background_music(
            mainActivity,
            navController
        )

    }


}
