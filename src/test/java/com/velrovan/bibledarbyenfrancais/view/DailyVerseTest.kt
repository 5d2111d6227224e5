package com.velrovan.bibledarbyenfrancais.view

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.dailyver_verse_by_year.Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The verse of the day: the server's day entries are turned into stored days with their verse
// text from the reader's Bible, and each day gets its heading.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyVerseTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun day(createdAt: Long) = Data(
        aft_verse_enable = 0, book_number_aft = "1", book_number_eve = "1", book_number_mrg = "1",
        chapter_number_aft = "1", chapter_number_eve = "1", chapter_number_mrg = "1",
        created_at = createdAt, date_at = "2024-03-05",
        end_verse_number_aft = "1", end_verse_number_eve = "1", end_verse_number_mrg = "2",
        eve_verse_enable = 0, id = "7", mrg_verse_enable = 1,
        start_verse_number_aft = "1", start_verse_number_eve = "1", start_verse_number_mrg = "1",
        update_version = "3"
    )

    @Test
    fun morningVerseOfADateIsTakenFromTheBible() {
        val books = BibleViewModel(app)
        books.customInsert(0, "Genèse", 0, 50)
        val date = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 9, 0, 0) }.timeInMillis
        val bible = listOf(
            verse(1, 0, 0, 0, "Au commencement Dieu créa les cieux et la terre."),
            verse(2, 0, 0, 1, "Et la terre était désolation et vide.")
        )

        val stored = convertToRoomList(listOf(day(date)), books, bible)!!.single()

        assertEquals(date, stored.created_at)
        assertEquals("Au commencement Dieu créa les cieux et la terre.\n \nEt la terre était désolation et vide.", stored.morningverse)
        assertEquals("- Genèse 1: 1-2", stored.MorningBookDetails)
    }

    @Test
    fun headingNamesTodayYesterdayAndOlderDays() {
        val now = Calendar.getInstance()
        val yesterday = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
        val older = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 9, 0, 0) }

        assertEquals("Today.", dailyverseHeading(0, now.timeInMillis))
        assertEquals("Yesterday.", dailyverseHeading(1, yesterday.timeInMillis))
        assertEquals("Tuesday", dailyverseHeading(2, older.timeInMillis))
    }

    @Test
    fun noServerAnswerGivesNoStoredDays() {
        assertEquals(null, convertToRoomList(null, BibleViewModel(app), emptyList()))
    }
}
