package com.velrovan.bibledarbyenfrancais.view

import android.Manifest
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.view.home.AutoPopupStates
import com.velrovan.bibledarbyenfrancais.view.home.autoPopupShow
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import java.util.Calendar
import java.util.GregorianCalendar
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import org.mockito.MockedStatic
import org.mockito.Mockito
import java.util.TimeZone
import kotlin.math.abs
import org.junit.After
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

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
        // Today's verse, whichever of the stand-in's days and parts of the day it is (its text may come after the heading)
        val verses = listOf("Au commencement", "L'Éternel est mon berger", "Car Dieu a tant aimé", "Que votre cœur",
            "Et Dieu dit", "Il me fait reposer")
        settleUntil(60_000) { verses.any { shownPart(it) } }
        assertTrue(verses.any { shownPart(it) })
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

// Job 23: at a launch in the morning, once a Bible is installed, the verse of the day opens by itself; its
// "Share Verse" closes it and shares the verse.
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

    // A Bible installed, then the app launched again at that hour: in a zone where it is that hour, on the hour, now
    private fun launchAt(hour: Int) {
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val offset = Math.floorMod(hour * 60 - utc.get(Calendar.HOUR_OF_DAY) * 60 - utc.get(Calendar.MINUTE) + 720, 1440) - 720
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%s%02d:%02d".format(if (offset < 0) "-" else "+", abs(offset) / 60, abs(offset) % 60)))
        installBible()
        // The reader fetches the days of the year, filled with the installed Bible's text
        settleUntil(20_000) { false }
        // The app launched again (a new process starts with the popup still to come)
        autoPopupShow = AutoPopupStates.DAILY_VERSE
        rule.activityRule.scenario.recreate()
        // It waits five seconds of real time first
        settleUntil(120_000) { shown("Morning Verse") }
    }

    @Test
    fun morningVerseOpensAtLaunchAndCloses() {
        launchAt(9)
        assertEquals(true, shown("Morning Verse"))
        // "Share Verse" closes it and shares the verse through the reader's share sheet
        rule.onNodeWithText("Share Verse").performClick()
        settleUntil(5_000) { shown(rule.activity.getString(R.string.share_as_text)) }
        assertEquals(false, shown("Morning Verse"))
        rule.onNodeWithText(rule.activity.getString(R.string.share_as_text)).performClick()
        val sent = shadowOf(rule.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(listOf("Au commencement", "L'Éternel est mon berger", "Car Dieu a tant aimé").any { sent.contains(it) })
    }

    // 11 o'clock is still the morning: its verse opens too
    @Test
    fun morningVerseOpensAtEleven() {
        launchAt(11)
        assertEquals(true, shown("Morning Verse"))
    }
}

// Job 23: on a festival day the launch shows the festival; "My Festivals" closes it and opens the calendar, whose arrow
// steps to the next month.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FestivalPopupTest : AppRouteTest() {
    override val effectsOnMainThread get() = true

    // The app's date on the main thread is this year's Christmas (a festival in the stand-in's data) at 19:00, an hour
    // with no verse of the day; notifications and exact alarms allowed, so no permission popup comes first
    private lateinit var christmas: MockedStatic<Calendar>

    @get:Rule(order = 0)
    val allowed = object : ExternalResource() {
        override fun before() {
            shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            ShadowAlarmManager.setCanScheduleExactAlarms(true)
            christmas = Mockito.mockStatic(Calendar::class.java, Mockito.CALLS_REAL_METHODS)
            christmas.`when`<Calendar> { Calendar.getInstance() }.thenAnswer {
                GregorianCalendar().apply { set(Calendar.MONTH, Calendar.DECEMBER); set(Calendar.DAY_OF_MONTH, 25); set(Calendar.HOUR_OF_DAY, 19) }
            }
        }

        override fun after() = christmas.close()
    }

    @Test
    fun myFestivalsClosesThePopupAndOpensTheCalendar() {
        installBible()
        // The calendar fetches this year's festivals
        openFromMenu(rule.activity.getString(R.string.label_calendar))
        settleUntil(20_000) { shownPart("Noël") }
        // The app launched again (a new process starts with the popup still to come)
        autoPopupShow = AutoPopupStates.DAILY_VERSE
        rule.activityRule.scenario.recreate()
        settleUntil(120_000) { shown("My Festivals") }
        assertTrue(shown("La naissance de Jésus-Christ."))
        rule.onNodeWithText("My Festivals").performClick()
        settleUntil(5_000) { !shown("My Festivals") }
        assertEquals(false, shown("La naissance de Jésus-Christ."))
        assertEquals(Screen.CalendarScreen.route, utils.navControllerrs?.currentDestination?.route)
        // Its next-month arrow (after the previous-month one, beside the month) steps a month a tap: twice from December
        // is February of next year
        val nextMonth = rule.onAllNodes(hasContentDescription("") and hasClickAction() and inRowOf("December")).onLast()
        nextMonth.performClick()
        settleUntil(2_000) { false }
        nextMonth.performClick()
        settleUntil(5_000) { shown("February") }
        assertTrue(shown("February"))
        assertTrue(shown((Calendar.getInstance().get(Calendar.YEAR) + 1).toString()))
    }
}
