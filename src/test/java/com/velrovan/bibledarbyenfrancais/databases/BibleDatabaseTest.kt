package com.velrovan.bibledarbyenfrancais.databases

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Bookmarks
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.NoteEntity
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Rows stored and read back through bibleDatabase.getInstance, as the screens do.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BibleDatabaseTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = bibleDatabase.getInstance(app)

    @Test
    fun bookmarkedVerseIsListedAndRemoved() {
        val bookmarks = Bookmark_viewModel(app)
        bookmarks.InsertBook(Bookmarks(0, 42, 2, 7, 1000L, false))

        assertTrue(bookmarks.BookmarkChecker(42, 2, 7))
        assertEquals(listOf(7), bookmarks.getAllBookList().map { it.versenum })
        bookmarks.deleteBookmark(42, 2, 7)
        assertFalse(bookmarks.BookmarkChecker(42, 2, 7))
    }

    @Test
    fun noteIsUpdatedInPlace() {
        val notes = db.notedao()
        notes.InsertNote(NoteEntity(0, 1, 0, 3, "first", 1L, true))
        notes.updateNote(1, 0, 3, "second", 2L)

        assertEquals("second", notes.getNoteDetails(1, 0, 3).note)
        assertEquals(1, notes.getAllData().size)
    }
}
