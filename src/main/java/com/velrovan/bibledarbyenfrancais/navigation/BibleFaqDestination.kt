/*
 * Wraps the BibleFAQ screen as a callable destination that forwards the activity and
 * NavHostController, fixed at construction, each time the composable invoke runs.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.bibleFAQ.BibleFAQ

class BibleFaqDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    /**
     * The parameters mirror navigation-compose's composable() content lambda (AnimatedContentScope
     * receiver plus NavBackStackEntry), so a call fits directly inside one.
     */
    @Composable operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {

        BibleFAQ(mainActivity, navController)
    }

}
