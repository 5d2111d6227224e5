package com.velrovan.bibledarbyenfrancais.view

import android.Manifest
import android.app.Application
import androidx.test.espresso.Espresso.pressBack
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.view.home.AutoPopupStates
import com.velrovan.bibledarbyenfrancais.view.home.autoPopupShow
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.dailyver_verse_by_year.Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import java.util.Calendar
import java.util.TimeZone
import org.junit.After
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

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

// Job 23: at a launch in the morning, once a Bible is installed, the verse of the day opens by itself and closes.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DailyVersePopupTest : AppRouteTest() {
    private val zone = TimeZone.getDefault()

    // Notifications and exact alarms allowed before the app starts, so no permission popup comes first
    @get:Rule(order = 0)
    val allowed = object : ExternalResource() {
        override fun before() {
            shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            ShadowAlarmManager.setCanScheduleExactAlarms(true)
        }
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun morningVerseOpensAtLaunchAndCloses() {
        // A zone where it is 9 o'clock now
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+03d:00".format((9 - utcHour + 36) % 24 - 12)))
        installBible()
        // The reader fetches the days of the year, filled with the installed Bible's text
        settleUntil(20_000) { false }
        // The app launched again (a new process starts with the popup still to come)
        autoPopupShow = AutoPopupStates.DAILY_VERSE
        rule.activityRule.scenario.recreate()
        // It waits five seconds of real time first
        settleUntil(120_000) { shown("Morning Verse") }
        assertEquals(true, shown("Morning Verse"))
        pressBack()
        settleUntil(2_000) { false }
        assertEquals(false, shown("Morning Verse"))
    }
}
