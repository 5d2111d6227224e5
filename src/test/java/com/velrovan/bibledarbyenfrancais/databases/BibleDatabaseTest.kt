/*
 * Stores rows through the view models and the DAOs from bibleDatabase.getInstance, then reads them
 * back, each test on the Robolectric application context. Each test checks one rule of a table. A
 * bookmark is found and then gone once deleted. A note saved twice stays a single row. Read
 * chapters are counted per book. A book that was never inserted has an empty name. A playlist row
 * moves to a new category id. A plan day is updated without touching the other days.
 */
package com.velrovan.bibledarbyenfrancais.databases

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Bookmarks
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.MarkAsReadEntity
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.NoteEntity
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.planday_activity
import com.velrovan.bibledarbyenfrancais.Room.Entitys.playlist_details
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Rows stored and read back through bibleDatabase.getInstance and the view models the screens use.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BibleDatabaseTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun bookmarkedVerseIsListedThenRemoved() {
        val bookmarks = Bookmark_viewModel(app)
        // The three numbers 42, 2, 7 form the key that BookmarkChecker and deleteBookmark take;
        // booknum is 42 and versenum is 7.
        bookmarks.InsertBook(Bookmarks(0, 42, 2, 7, 1000L, false))

        assertTrue(bookmarks.BookmarkChecker(42, 2, 7))
        assertTrue(bookmarks.getAllBookList().any { it.booknum == 42 && it.versenum == 7 })
        bookmarks.deleteBookmark(42, 2, 7)
        assertFalse(bookmarks.BookmarkChecker(42, 2, 7))
    }

    @Test
    fun secondSaveOfANoteUpdatesTheSameRow() {
        val notes = Note_viewModel(app)
        notes.InsertNote(NoteEntity(0, 1, 0, 3, "first", 1L, true))
        // The save is check-then-update: when a note already exists for 1, 0, 3 it is updated
        // rather than inserted again, which keeps the row count at one.
        if (notes.NoteChecker(1, 0, 3)) notes.updateNote(1, 0, 3, "second", 2L)

        assertEquals("second", notes.getNoteDetails(1, 0, 3).note)
        assertEquals(1, notes.allData.count { it.booknum == 1 && it.versenum == 3 })
    }

    @Test
    fun chaptersMarkedReadAreCountedPerBook() {
        // Both inserts finish inside runBlocking before the view model is created and queried.
        runBlocking {
            val marks = bibleDatabase.getInstance(app).markDao()
            marks.insertintomark(MarkAsReadEntity(0, 5, 0))
            marks.insertintomark(MarkAsReadEntity(0, 5, 1))
        }
        val marker = mark_viewModel(app)

        // Book 5 has chapters 0 and 1 marked, so the count is 2. Chapter 2 was never marked, so
        // finder returns false for it.
        assertEquals(2, marker.getCount(5))
        assertTrue(marker.finder(5, 1))
        assertFalse(marker.finder(5, 2))
    }

    @Test
    fun bookNameIsEmptyForABookNotCopiedIn() {
        val books = BibleViewModel(app)
        // This inserts book 1 with 50 chapters, and getChapterCount returns that 50.
        books.customInsert(1, "Genèse", 1, 50)

        assertEquals("Genèse", books.getBookname(1))
        assertEquals(50, books.getChapterCount(1))
        // A book number with no row gives an empty string, not null or an exception.
        assertEquals("", books.getBookname(99))
    }

    @Test
    fun playlistCategoryUpdateMovesTheRowToItsNewId() {
        val playlists = bibleDatabase.getInstance(app).playlistdetails_Dao()
        playlists.insertplaylist(playlist_details("Chants du dimanche", "5", "a.png", "Louanges", 1L))
        // The new id 6, image and title come first, then the old id 5. The row keyed 5 becomes 6
        // and keeps its description.
        playlists.updatecategory("6", "b.png", "Cantiques", "5", 2L)

        assertFalse(playlists.checktheplaylistcategoryId("5"))
        assertTrue(playlists.checktheplaylistcategoryId("6"))
        assertEquals("Chants du dimanche", playlists.getSingleCategoryDetails("6").category_description)
    }

    @Test
    fun planDayReadingUpdateChangesOnlyThatDay() {
        val activities = bibleDatabase.getInstance(app).readingplanday_activity_dao_obj()
        activities.insertplanactivitys(planday_activity(0, "9", 1, "18", "22", "1"))
        activities.insertplanactivitys(planday_activity(0, "9", 2, "42", "14", "1"))
        // For plan 9, day 1, the chapter changes from 22 to 23, while the day 2 row of the same
        // plan keeps 14.
        activities.updatedayplan("18", "23", "1", "9", 1)

        assertEquals("23", activities.getParticularPlanactivityandParticularday("9", 1).single().chapternum)
        assertEquals("14", activities.getParticularPlanactivityandParticularday("9", 2).single().chapternum)
    }
}
