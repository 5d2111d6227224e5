package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.Popularverse.Popularverse_category

/**
 * Destination body written as a plain Function4 in composable calling form; the back stack entry
 * and animation scope are unused here.
 */
internal class ComposableDestination85(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        // Zero is passed rather than $changed, so the callee treats every argument's change state
        // as unknown.
        Popularverse_category(mainActivity,navController , `$composer`, 0)
    }
}
