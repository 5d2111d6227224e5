package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.Books.BookDetailScreen

/**
 * Composable body for the book detail route. No book is passed through route arguments here, so
 * BookDetailScreen gets only the activity and nav controller.
 */
private class BookDetailDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : Function4<@kotlin.jvm.JvmSuppressWildcards AnimatedContentScope, @kotlin.jvm.JvmSuppressWildcards NavBackStackEntry, @kotlin.jvm.JvmSuppressWildcards Composer?, @kotlin.jvm.JvmSuppressWildcards Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                -2040807931,
                changed,
                -1,
                "com.velrovan.bibledarbyenfrancais.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:1225)"
            )
        }

        // This stays between the guarded trace start and end, so the section stays balanced.
        BookDetailScreen(mainActivity, navController)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

}
