/*
 * Same tap handling as detectOtherVerseCardSecondTaps, under a separate entry point. A press calls
 * onPressGesture, and a press that ends as a tap forwards the selected verse, its index, the
 * activity, the view models and isDarkMode unchanged to onTabVerseCard.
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

suspend fun PointerInputScope.detectOtherVerseCardTaps(
    selectedVerse: verse,
    index: Int,
    activity: MainActivity,
    bookmarkViewModel: Bookmark_viewModel,
    noteViewModel: Note_viewModel,
    colorViewModel: verseColorSaver_viewModel,
    homeViewModel: homeViewmodel,
    isDarkMode: Boolean
) {
    // detectTapGestures loops over gestures until the enclosing coroutine is cancelled, so this
    // call does not return in normal use. onPress fires at pointer down, before onTap, which fires
    // after release unless the gesture is cancelled or consumed.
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
