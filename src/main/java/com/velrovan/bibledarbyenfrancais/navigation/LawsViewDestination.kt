package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.Laws.Laws_view

/**
 * Composable body for the laws view route. It needs only the activity and nav controller and takes
 * no route arguments.
 */
private class LawsViewDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : Function4<@kotlin.jvm.JvmSuppressWildcards AnimatedContentScope, @kotlin.jvm.JvmSuppressWildcards NavBackStackEntry, @kotlin.jvm.JvmSuppressWildcards Composer?, @kotlin.jvm.JvmSuppressWildcards Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int
    ) {
        // The trace calls do nothing while no trace is recorded. Start and end use identical
        // guards.
        if (isTraceInProgress()) {
            traceEventStart(
                -2104082175,
                changed,
                -1,
                "com.velrovan.bibledarbyenfrancais.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:1203)"
            )
        }

        // Laws_view is the only content between the trace start and end.
        Laws_view(mainActivity, navController)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

}
