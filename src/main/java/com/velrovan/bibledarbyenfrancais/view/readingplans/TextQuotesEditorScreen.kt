/*
 * Destination wrapper for textquoteseditor: it writes two shared utils fields, then reads three
 * string arguments from the back-stack entry and hands them, with the activity and nav controller,
 * to textquoteseditor.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.TextQuotes.textquoteseditor
import com.velrovan.bibledarbyenfrancais.view.utils

internal class TextQuotesEditorScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        utils.readingplanScreenHandler = Screen.textquoteseditor.route
        // screenBackCondition is set from a literal string, not from
        // Screen.textquoteseditor.route, so changing that route leaves this value unchanged.
        utils.screenBackCondition = "textquoteseditor"

        // Each argument goes through ?. and toString(): a missing arguments bundle or key yields
        // the text "null" rather than a Kotlin null, so textquoteseditor always receives non-null
        // strings.
        textquoteseditor(
            mainActivity, navController,
            entry.arguments?.getString("imagecategoryid").toString(),
            entry.arguments?.getString("imagecategoryname").toString(),
            entry.arguments?.getString("index").toString(),
        )
    }
}
