/*
 * Renders versecompare for its destination, passing the activity and the controller. It ignores
 * the animation scope and the back-stack entry, and it sets no shared utils field.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.versecompare.versecompare

class VersecompareDestination(


    private val mainActivity: MainActivity,
    private val navController: NavHostController
    ) : NavScreenComposable {
    @Composable
    override fun invoke(navAnimatedContent: AnimatedContentScope, entry: NavBackStackEntry) {

      // versecompare takes the activity first, matching the order of this class's constructor
      // parameters.
      versecompare( mainActivity,navController)

    }

}
