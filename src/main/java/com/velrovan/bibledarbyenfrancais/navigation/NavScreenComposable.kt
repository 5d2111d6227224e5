package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * A destination's content, called from its composable(...) entry with the animation scope and the
 * back stack entry.
 */
interface NavScreenComposable {
    @Composable
    operator fun invoke(navAnimatedContent: AnimatedContentScope, entry: NavBackStackEntry)
}
