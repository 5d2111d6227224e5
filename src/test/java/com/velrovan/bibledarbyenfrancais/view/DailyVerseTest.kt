package com.velrovan.bibledarbyenfrancais.view

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The verse of the day: the server's days shown with their verse text from the installed Bible, each day
// with its heading.
@RunWith(RobolectricTestRunner::class)
class DailyVerseTest : AppRouteTest() {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // Job 22: a new user, once a Bible is installed, opens the verse of the day from home's menu and reads today's verse.
    @Test
    fun newUserReadsTodaysVerse() {
        installBible()
        openFromMenu(rule.activity.getString(R.string.dailyverse))
        settleUntil(60_000) { shown(rule.activity.getString(R.string.daily_verse_today_Captial)) }
        // Today's verse, whichever of the stand-in's days it is
        assertTrue(listOf("Au commencement", "L'Éternel est mon berger", "Car Dieu a tant aimé").any { shownPart(it) })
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
