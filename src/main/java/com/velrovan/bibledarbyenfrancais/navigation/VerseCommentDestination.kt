package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.versecomment.commentview

internal class VerseCommentDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // Each of booknum, chapternum and versenum reaches commentview as text; an absent argument
        // arrives as the literal "null", not as an empty string or an error.
        commentview(mainActivity,navController , it.arguments?.getString("booknum").toString(),
            it.arguments?.getString("chapternum").toString(),
            it.arguments?.getString("versenum").toString())
    }
}
