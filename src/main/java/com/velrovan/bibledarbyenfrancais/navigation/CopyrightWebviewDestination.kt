package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.backgroundMusic.CopyrightWebview

class CopyrightWebviewDestination(private val mainActivity: MainActivity, private val navController: NavHostController){

    @Composable
    operator fun invoke(
        entry: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry){
        // When the bundle or key is absent, the ?. call yields null and toString() turns it into
        // the four-letter text "null", which is passed on as the id.
        val music_id = navBackStackEntry.arguments?.getString("music_id").toString()
        CopyrightWebview(
            mainActivity,
            navController,
            music_id
        )
    }

}
