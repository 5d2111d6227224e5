/*
 * Composes the image editor for its navigation destination, setting utils.screenBackCondition to
 * "Imageeditor" and then passing four string route arguments, read from the back stack entry, to
 * Imageedit in a fixed order.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.verseeditor.Imageedit

// Content of the image editor destination; reads its route arguments.
internal class ImageEditorDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        utils.screenBackCondition = "Imageeditor"
        // The !! throws if the entry carries no arguments bundle at all, while a key missing from
        // the bundle only yields null, which is passed on to Imageedit unchanged.
        val index = backStackEntry.arguments!!.getString("index")
        val indextext = backStackEntry.arguments!!.getString("indextext")
        val booknum = backStackEntry.arguments!!.getString("booknum")
        val chapternum = backStackEntry.arguments!!.getString("chapternum")
        Imageedit(
            navController,
            mainActivity,
            index,
            indextext,
            booknum,
            chapternum
        )
    }
}
