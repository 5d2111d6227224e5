/*
 * Lays out the verse comparison screen as a Material Scaffold, with VersecompareTopBar as its top
 * bar and VersecompareContent as its body. Both receive the same openBibleList state object.
 */
package com.velrovan.bibledarbyenfrancais.view.versecompare

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity

/**
 * VersecompareContent is called with the screen arguments, and the function it returns is then
 * invoked with the padding values the Scaffold passes to its content lambda.
 */
@Composable
fun BoxScope.VersecompareScaffold(
    isDark: Boolean,
    theme: Color,
    openBibleList: MutableState<Boolean>,
    navController: NavHostController,
    mainActivity: MainActivity,
    bibleAppName: String,
    selectedVerse: String,
    bookName: String,
    isTab: Boolean,
    isOtherBiblesAvailable: Boolean,
    load: MutableState<Boolean>
) = Scaffold(
    topBar = { VersecompareTopBar(isDark, theme, openBibleList, navController) },
    content = {
        VersecompareContent(
            isDark,
            mainActivity,
            openBibleList,
            theme,
            bibleAppName,
            selectedVerse,
            bookName,
            isTab,
            isOtherBiblesAvailable,
            load
        )(it)
    }
)
