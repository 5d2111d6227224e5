/*
 * Maps the font decoration destination onto fontDecorationScreen. It sets no utils field before
 * rendering, and it ignores both the animation scope and the back-stack entry.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.fontDecorationScreen

/**
 * The constructor takes mainActivity before navController, the same order fontDecorationScreen
 * receives them in.
 */
class FontDecorationDestination(


    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : NavScreenComposable {
    @Composable
    override fun invoke(navAnimatedContent: AnimatedContentScope, entry: NavBackStackEntry) {

        fontDecorationScreen( mainActivity,navController)

    }

}
