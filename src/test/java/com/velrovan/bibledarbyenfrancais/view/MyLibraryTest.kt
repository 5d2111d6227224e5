package com.velrovan.bibledarbyenfrancais.view

import android.app.Application
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Bookmarks
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.home.readName
import com.velrovan.bibledarbyenfrancais.view.home.versevalues
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// My Library -> bookmarks: a bookmarked verse is listed with its reference and its text.
@RunWith(RobolectricTestRunner::class)
class MyLibraryTest : AppRouteTest() {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // The reader's lists are process-wide
    @After
    fun clearLists() {
        readName.clear(); versevalues.clear()
    }

    @Test
    fun bookmarkedVerseIsListedWithItsText() {
        settleUntil(15_000) { false }
        readName.clear(); versevalues.clear()
        readName.add(Book(0, "Genèse", 0, 50))
        versevalues.add(verse(1, 0, 0, 0, "Au commencement Dieu créa les cieux et la terre."))
        Bookmark_viewModel(app).InsertBook(Bookmarks(0, 0, 0, 0, 1000L, false))
        rule.runOnUiThread { utils.navControllerrs!!.navigate(Screen.mylib.route + "/0") }
        settleUntil(10_000) { rule.onAllNodesWithText("Genèse 1 : 1").fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithText("Genèse 1 : 1").assertExists()
        rule.onNodeWithText("Au commencement Dieu créa les cieux et la terre.").assertExists()
    }
}
