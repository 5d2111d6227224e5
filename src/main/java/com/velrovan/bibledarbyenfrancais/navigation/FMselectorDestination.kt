/*
 * Adapts the FMselector composable to the destination shape used across this package. The
 * constructor stores the activity and controller, and invoke draws the screen with them. Both
 * fields are public vals here.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.FM.FMselector

class FMselectorDestination(  val mainActivity: MainActivity,
                              val navController: NavHostController){

    /**
     * Scope and entry are ignored because this screen takes no route arguments.
     */
    @Composable
    operator fun invoke(
        entry: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry){
        FMselector(
            mainActivity = mainActivity,
            navController = navController,
        )

    }


}
