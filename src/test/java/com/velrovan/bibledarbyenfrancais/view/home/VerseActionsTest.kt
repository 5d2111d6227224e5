package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The reader's actions on the tapped verse. Each test uses its own chapter: the database outlives a test.
@RunWith(RobolectricTestRunner::class)
class VerseActionsTest : AppRouteTest() {
    private val vms get() = ViewModelProvider(rule.activity)

    // The installed Bible's reader, and a tap on its third verse (clear of the top bar)
    private fun tapVerse() {
        installBible()
        rule.onNodeWithText("Et Dieu dit: Que la lumière soit.", substring = true).performClick()
        settleUntil(1_000) { false }
    }

    // The reader's own view model, held by its NavHost entry
    private fun reader() = ViewModelProvider(utils.navControllerrs!!.currentBackStackEntry!!)[homeViewmodel::class.java]

    // The highlight card's colours: untitled buttons in a row that scrolls sideways.
    private val colourRow = SemanticsMatcher("scrolls sideways") { SemanticsProperties.HorizontalScrollAxisRange in it.config }

    @After
    fun clear() { readName.clear(); versevalues.clear(); PopUp_state.intValue = 0 }

    // Job 9: tapping a colour of the highlight card stores that colour for the verse.
    @Test
    fun tappingAColourHighlightsTheVerse() {
        tapVerse()
        rule.onAllNodes(hasClickAction() and !hasText("", substring = true) and hasParent(colourRow))[0].performClick()
        val colours = vms[verseColorSaver_viewModel::class.java]
        settleUntil(5_000) { colours.check(0, 0, 2) }
        assertEquals(utils.color_popup_highlight[0], colours.getColor(0, 0, 2))
    }

    // Job 10: the bookmark action of the verse bar adds the bookmark, and a second tap removes it.
    @Test
    fun bookmarkActionTogglesTheBookmark() {
        tapVerse()
        val bookmarks = vms[Bookmark_viewModel::class.java]
        rule.onNodeWithText(rule.activity.getString(R.string.bookmark)).performClick()
        settleUntil(1_000) { false }
        assertEquals(true to true, bookmarks.BookmarkChecker(0, 0, 2) to reader().bookmark_button)
        rule.onNodeWithText(rule.activity.getString(R.string.bookmark)).performClick()
        settleUntil(1_000) { false }
        assertEquals(false to false, bookmarks.BookmarkChecker(0, 0, 2) to reader().bookmark_button)
    }

    // Job 11: saving the note popup stores the trimmed note for the tapped verse.
    @Test
    fun savingTheNotePopupStoresTheNote() {
        tapVerse()
        rule.onNodeWithText(rule.activity.getString(R.string.label_Notes)).performClick()
        settleUntil(2_000) { shownPart(rule.activity.getString(R.string.save)) }
        rule.onNode(hasSetTextAction()).performTextInput("Ma note ")
        rule.onNodeWithText(rule.activity.getString(R.string.save)).performClick()
        settleUntil(2_000) { false }
        assertEquals("Ma note", vms[Note_viewModel::class.java].getNoteDetails(0, 0, 2).note)
    }
}
