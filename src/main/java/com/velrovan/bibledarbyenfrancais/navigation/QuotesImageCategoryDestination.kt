/*
 * Composes verseimage for the quote image category destination, tagging utils.screenBackCondition
 * with "quotesImagecategory" and passing the index, booknum and chapternum route arguments through
 * as nullable strings.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.verseeditor.verseimage

// Content of the quote image category destination; reads its route arguments.
internal class QuotesImageCategoryDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        utils.screenBackCondition = "quotesImagecategory"
        // The !! throws when the entry has no arguments bundle, and an absent key gives null. The
        // third argument to verseimage here is index, whereas the quote image destination passes
        // indextext in that position.
        val index = backStackEntry.arguments!!.getString("index")
        val booknum = backStackEntry.arguments!!.getString("booknum")
        val chapternum = backStackEntry.arguments!!.getString("chapternum")
        verseimage(
            mainActivity,
            navController,
            index,
            booknum,
            chapternum
        )
    }
}
