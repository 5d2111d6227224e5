package com.velrovan.bibledarbyenfrancais.view.home

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.font.FontFamily
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The reader's actions on the selected verse. Each test uses its own verse: the database outlives a test.
@RunWith(RobolectricTestRunner::class)
class VerseActionsTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val activity = Robolectric.buildActivity(MainActivity::class.java).get()

    // Job 9: tapping a colour of the highlight card stores that colour for the verse.
    @Test
    fun tappingAColourHighlightsTheVerse() {
        val home = homeViewmodel(app)
        val colours = verseColorSaver_viewModel(app)
        home.ticksetter.value = "open"
        rule.setContent {
            val scope = rememberCoroutineScope()
            LazyColumn { item { ToppopupviewItem(home, scope, colours, 5, 6, 7, activity, {}, LoginApis(activity))(this, 0) } }
        }
        rule.onAllNodes(hasClickAction())[0].performClick()
        rule.waitUntil(5_000) { colours.check(5, 6, 7) }
        assertEquals(utils.color_popup_highlight[0], colours.getColor(5, 6, 7))
    }

    // Job 10: the bookmark action of the verse bar adds the bookmark, and a second tap removes it.
    @Test
    fun bookmarkActionTogglesTheBookmark() {
        val home = homeViewmodel(app)
        val bookmarks = Bookmark_viewModel(app)
        utils.booknum.value = 8; chapernum.intValue = 9; verseIndex.intValue = 10
        val tap = {
            home.BottomPopupViewActions(R.drawable.n_bookmark, NavHostController(activity), activity, "Ruth",
                LoginApis(activity), bookmarks, Note_viewModel(app))
        }
        tap()
        assertTrue(home.bookmark_button && bookmarks.BookmarkChecker(8, 9, 10))
        tap()
        assertFalse(home.bookmark_button || bookmarks.BookmarkChecker(8, 9, 10))
    }

    // Job 11: saving the note popup stores the trimmed note for the selected verse.
    @Test
    fun savingTheNotePopupStoresTheNote() {
        val notes = Note_viewModel(app)
        utils.booknum.value = 11; chapernum.intValue = 12; verseIndex.intValue = 13
        rule.setContent {
            PopupShowContent("Ruth", FontFamily.Default, "Ma note ", {}, 0xFF3E54AF.toInt(), activity, notes,
                LoginApis(activity), {}, homeViewmodel(app), false)()
        }
        rule.onNodeWithText(activity.getString(R.string.save)).performClick()
        assertEquals("Ma note", notes.getNoteDetails(11, 12, 13).note)
    }
}
