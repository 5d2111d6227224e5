package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.miraclePrayer.MiraclePrayers
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Composable body for the miracle prayer home route. It keeps the activity and nav controller for
 * as long as this destination exists.
 */
private class MiracleHomeDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : Function4<@kotlin.jvm.JvmSuppressWildcards AnimatedContentScope, @kotlin.jvm.JvmSuppressWildcards NavBackStackEntry, @kotlin.jvm.JvmSuppressWildcards Composer?, @kotlin.jvm.JvmSuppressWildcards Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int
    ) {
        // Start and end trace calls use the same guard, so they stay paired while tracing is on.
        if (isTraceInProgress()) {
            traceEventStart(
                884659016,
                changed,
                -1,
                "com.velrovan.bibledarbyenfrancais.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:242)"
            )
        }

        // Both utils values are set on every call, before MiraclePrayers runs.
        utils.readingplanScreenHandler = Screen.miracelHome.route
        utils.screenBackCondition = "miracleprayerhome"
        MiraclePrayers(mainActivity, navController)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

}
