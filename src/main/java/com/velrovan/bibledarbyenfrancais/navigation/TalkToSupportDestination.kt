/*
 * Shows the talktosupport screen, passing it the activity, the nav controller and a screen type
 * read from the route's "screentype" argument.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.talktosupport

class TalkToSupportDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {

        // Absent arguments or an absent key give the literal string "null" as screenType.
        val screenType = backStackEntry.arguments?.getString("screentype").toString()
        talktosupport(mainActivity, navController, screenType)
    }
}
