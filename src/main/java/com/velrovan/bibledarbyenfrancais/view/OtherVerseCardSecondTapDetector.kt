/*
 * Turns pointer input on a verse card into two callbacks. Every press calls onPressGesture, and a
 * completed tap passes the verse, its index, the activity, the three data view models, the home
 * view model and the dark-mode flag to onTabVerseCard. It runs inside a pointerInput block.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.home.homeViewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel

// Handle the second gesture detection
suspend fun PointerInputScope.detectOtherVerseCardSecondTaps(
    selectedVerse: verse,
    index: Int,
    activity: MainActivity,
    bookmarkViewModel: Bookmark_viewModel,
    noteViewModel: Note_viewModel,
    colorViewModel: verseColorSaver_viewModel,
    homeViewModel: homeViewmodel,
    isDarkMode: Boolean
) {
    // The lambdas capture the parameter values as they were when the pointerInput block started,
    // so new values reach onTap only after that block restarts.
    detectTapGestures(
        onPress = {
            onPressGesture()
        },
        onTap = {
            onTabVerseCard(
                selectedVerse,
                index,
                activity,
                bookmarkViewModel,
                noteViewModel,
                colorViewModel,
                homeViewModel,
                isDarkMode
            )
        }
    )
}
