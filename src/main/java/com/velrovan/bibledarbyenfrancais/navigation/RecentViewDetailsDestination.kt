package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens.recentViewDetails

class RecentViewDetailsDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity

) {
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        // Same key mapping as the quiz test route, without "timer". A missing key reaches
        // recentViewDetails as the string "null", not as null.
        val userid = it.arguments?.getString("catname").toString()
        val subcat = it.arguments?.getString("difficult").toString()
        val cat = it.arguments?.getString("catid").toString()
        val level = it.arguments?.getString("level").toString()
        recentViewDetails(
            navController, mainActivity, subcat, userid, cat, level
        )

    }
}
