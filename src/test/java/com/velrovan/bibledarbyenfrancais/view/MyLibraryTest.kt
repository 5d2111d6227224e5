package com.velrovan.bibledarbyenfrancais.view

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Bookmarks
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.home.readName
import com.velrovan.bibledarbyenfrancais.view.home.versevalues
import com.velrovan.bibledarbyenfrancais.viewModel.BibleSecondViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verses_viewModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// My Library -> bookmarks: a bookmarked verse is listed with its reference and its text.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyLibraryTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun bookmarkedVerseIsListedWithItsText() {
        // The reader's lists are process-wide: other tests may have filled them
        readName.clear(); versevalues.clear()
        readName.add(Book(0, "Genèse", 0, 50))
        versevalues.add(verse(1, 0, 0, 0, "Au commencement Dieu créa les cieux et la terre."))
        val bookmarks = Bookmark_viewModel(app).apply { InsertBook(Bookmarks(0, 0, 0, 0, 1000L, false)) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        rule.setContent {
            bookMarkListInLibararyScreen(
                activity, rememberNavController(), verses_viewModel(app), BibleSecondViewModel(app), bookmarks,
                mutableStateOf(false), rememberCoroutineScope(), 16, 0xFF3E54AF, false, false, mutableStateOf(""), {}
            )
        }

        rule.onNodeWithText("Genèse 1 : 1").assertExists()
        rule.onNodeWithText("Au commencement Dieu créa les cieux et la terre.").assertExists()
    }
}
