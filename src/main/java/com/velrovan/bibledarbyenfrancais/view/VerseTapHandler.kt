/*
 * Handles pointer input on one verse row. A press flips the shared auto-scroll touch state to
 * pressed and back to released. A tap on a verse with text writes that verse's details into shared
 * top-level state and home view model fields for other code to read. It picks the note icon color
 * and loads the saved verse color and bookmark status. The handler holds no state beyond its
 * constructor values.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.navigation.timerViewModel
import com.velrovan.bibledarbyenfrancais.view.home.TOUCHSTATE
import com.velrovan.bibledarbyenfrancais.view.home.autoScrollController
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import com.velrovan.bibledarbyenfrancais.view.home.colorforNoteUpdateIcon
import com.velrovan.bibledarbyenfrancais.view.home.PopUp_state
import com.velrovan.bibledarbyenfrancais.view.home.textClickChecker
import com.velrovan.bibledarbyenfrancais.view.home.verseContent
import com.velrovan.bibledarbyenfrancais.view.home.verseIndex
import com.velrovan.bibledarbyenfrancais.view.home.homeViewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel

import kotlinx.coroutines.coroutineScope

/**
 * Constructor values are fixed for the handler's life, so a changed verse or dark mode flag needs
 * a new instance.
 */
internal class VerseTapHandler(
    private val verse: verse,
    private val index: Int,
    private val noter: Note_viewModel,
    private val darkmode: Boolean,
    private val homeViewModel: homeViewmodel,
    private val colorChanger: verseColorSaver_viewModel,
    private val bookmarkViewModel: Bookmark_viewModel
) : PointerInputEventHandler {


    override suspend fun PointerInputScope.invoke() = coroutineScope {

        // Runs the tap detection loop until the pointer input coroutine is cancelled.
        detectTapGestures(

            // Marks the touch state as pressed until the finger is lifted.
            onPress = {
                try {
                    // The copy keeps the controller's other fields and replaces only its first
                    // constructor value with PRESSED.
                    autoScrollController = autoScrollController.copy(
                        TOUCHSTATE.PRESSED
                    )
                    awaitRelease()
                } finally {
                    // This sits in finally because awaitRelease throws when the gesture is
                    // cancelled, so the state still returns to RELEASED.
                    autoScrollController = autoScrollController.copy(
                        TOUCHSTATE.RELEASED
                    )
                }

            },

            onTap = {
                timerViewModel?.holdAdsPopupisOpen()
                if (verse.content.isNotEmpty()) {
                    PopUp_state.intValue = utils.heightforcircleshapeforcolor

                    // Stores the verse's position in the list, while the next line stores its
                    // verse number; the two can differ.
                    textClickChecker.intValue = index
                    verseIndex.intValue = verse.verse_num

                    // This must run after verseIndex is set, because the note lookup reads it
                    // together with the global book and chapter, not the verse's own fields. If a
                    // note exists the icon is red; otherwise it is white in dark mode and black
                    // otherwise.
                    colorforNoteUpdateIcon = if (noter.NoteChecker(
                            utils.booknum.value,
                            chapernum.intValue,
                            verseIndex.intValue
                        )
                    )
                        Color.Red else if (darkmode) Color.White else Color.Black


                    // Loads the color saved for this verse's own book, chapter and verse into the
                    // view model.
                    homeViewModel.ticksetter.value = colorChanger.getColor(
                        verse.book_num, verse.chapter_num, verse.verse_num
                    )
                    verseContent.value = verse.content

                    // Stores the bookmark check result for the same verse key used for the color
                    // lookup.
                    homeViewModel.bookmark_button = bookmarkViewModel.BookmarkChecker(
                        verse.book_num, verse.chapter_num, verse.verse_num
                    )


                }
            }

        )
    }
}
