/*
 * Adapts the verse comment view to a navigation destination. It reads the book, chapter and verse
 * numbers as strings from the back stack entry and hands them, with the activity and controller,
 * to commentview.
 */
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
        backStackEntry: NavBackStackEntry,
    ) {
        // The numbers stay strings here, and any absent argument arrives as the text "null"
        // through toString.
        commentview(mainActivity,navController , backStackEntry.arguments?.getString("booknum").toString(),
            backStackEntry.arguments?.getString("chapternum").toString(),
            backStackEntry.arguments?.getString("versenum").toString())
    }
}
