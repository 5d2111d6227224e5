package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.Popularverse.Popularverse

internal class ComposableDestination86(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        // Missing arguments are not rejected: a null from getString becomes the string "null"
        // through toString, so the screen receives "null" as category or name.
        Popularverse(mainActivity,navController , it.arguments?.getString("category").toString(),
            it.arguments?.getString("categoryname").toString(), `$composer`, 0)
    }
}
