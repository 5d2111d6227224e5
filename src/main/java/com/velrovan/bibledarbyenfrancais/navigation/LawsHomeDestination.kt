package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.ChruchLaws.Laws_home

/**
 * Composable body for the laws home route. Like the other destinations here, it reads nothing from
 * the back stack entry.
 */
private class LawsHomeDestination(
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
                27582912,
                changed,
                -1,
                "com.velrovan.bibledarbyenfrancais.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:1199)"
            )
        }

        Laws_home(mainActivity, navController)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

}
