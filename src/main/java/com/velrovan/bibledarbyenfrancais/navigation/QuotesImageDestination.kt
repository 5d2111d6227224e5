/*
 * Composes verseimage for the quote image destination, tagging utils.screenBackCondition with
 * "quotesImage" and forwarding indextext, booknum and chapternum read from the route arguments.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.verseeditor.verseimage

// Content of the quote image destination; reads its route arguments.
internal class QuotesImageDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        utils.screenBackCondition = "quotesImage"
        // Each read requires the entry's arguments bundle to exist, or !! throws. A missing key
        // gives null, which reaches verseimage unchanged in the same position that index takes for
        // the category destination.
        val indextext = backStackEntry.arguments!!.getString("indextext")
        val booknum = backStackEntry.arguments!!.getString("booknum")
        val chapternum = backStackEntry.arguments!!.getString("chapternum")
        verseimage(
            mainActivity,
            navController,
            indextext,
            booknum,
            chapternum
        )
    }
}
