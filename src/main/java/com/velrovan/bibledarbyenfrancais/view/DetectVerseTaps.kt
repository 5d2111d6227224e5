/*
 * Adds tap detection to one verse card. Any press marks the shared autoScrollController as PRESSED
 * until the finger lifts or the gesture is cancelled. A completed tap passes the verse, its list
 * index, the view models and the theme flag to onTabVerseCard. The press handler and the tap
 * handler share nothing except the controller state.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.home.TOUCHSTATE
import com.velrovan.bibledarbyenfrancais.view.home.autoScrollController
import com.velrovan.bibledarbyenfrancais.view.home.homeViewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel

suspend fun PointerInputScope.detectVerseTaps(
    data: verse,
    index: Int,
    mainActivity: MainActivity,
    bookmarkObj: Bookmark_viewModel,
    noter: Note_viewModel,
    vercolorChanger: verseColorSaver_viewModel,
    homeViewmodelObj: homeViewmodel,
    darkmode: Boolean
) {
    detectTapGestures(
        onPress = {
            try {
                // copy replaces the controller with a new value that keeps all its other fields
                // and changes only touched.
                autoScrollController = autoScrollController.copy(touched = TOUCHSTATE.PRESSED)
                awaitRelease()
            }
            finally {
                // This runs on release and on cancellation alike, for example when the press turns
                // into a scroll, so touched never stays PRESSED.
                autoScrollController = autoScrollController.copy(touched = TOUCHSTATE.RELEASED)
            }
        },
        onTap = { onTabVerseCard(data, index, mainActivity, bookmarkObj, noter, vercolorChanger, homeViewmodelObj, darkmode) }
    )
}
