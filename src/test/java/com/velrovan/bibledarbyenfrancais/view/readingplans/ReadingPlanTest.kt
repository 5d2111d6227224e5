package com.velrovan.bibledarbyenfrancais.view.readingplans

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.readingplan_reminder.ReminderAlarmReceiver
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

// Reading plans as a new user follows one: start it, tick a day's readings.
// Each in a JVM of its own (a started plan outlives a test)
abstract class ReadingPlanSteps : AppRouteTest() {
    protected fun tap(text: String, waitMillis: Long = 10_000) {
        settleUntil(waitMillis) { shown(text) }
        rule.onNodeWithText(text).performClick()
    }

    // With a Bible installed, the home menu's "Plans de lecture" opens the plans; "7 jours d'espérance" is started
    // and its dialog, which tells the plan's end, closed
    protected fun startPlan() {
        installBible()
        openFromMenu("Plans de lecture")
        tap("7 jours d'espérance", 20_000)
        tap("Start plan", 20_000)
        settleUntil(10_000) { shownPart("Plan commencé. Il se terminera le") }
        rule.onNodeWithText("Ne plus afficher ce message").performClick()
        settleUntil(2_000) { false }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ReadingPlanTest : ReadingPlanSteps() {
    @Test
    fun startedPlanTellsItsEndAndItsDialogCloses() {
        startPlan()
        assertFalse(shownPart("Plan commencé"))
        assertTrue(shown("End plan"))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ReadingPlanDayTest : ReadingPlanSteps() {
    @Test
    fun tickingTheDaysReadingsMovesToTheNextDay() {
        startPlan()
        val status = readingplans_daysdetails_and_status_viewmodel(rule.activity.application)
        // Day 1 reads Psalm 23 and John 14
        rule.onAllNodes(isToggleable())[0].performClick()
        settleUntil(2_000) { false }
        assertTrue(status.checkIftheVerseisRead("1", 1, "18", "22", "1"))
        rule.onAllNodes(isToggleable())[1].performClick()
        settleUntil(2_000) { false }
        assertEquals(2, status.checkifThedayAllActivitysAreMarked("1", "1").size)
        // The screen moved on to day 2, whose readings are still to do
        rule.onAllNodes(isToggleable())[0].assertIsOff()
    }
}

// Job 28: in a started plan, the day's reading "Psaumes" opens the reader on Psalm 23
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ReadingPlanReadTest : ReadingPlanSteps() {
    @Test
    fun daysReadingOpensTheReaderOnItsChapter() {
        startPlan()
        tap("Psaumes")
        settleUntil(20_000) { shownPart("mon berger") }
        assertTrue(shownPart("mon berger"))
    }
}

// Job 27: a plan found through the plans' search opens its page with its own publisher
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ReadingPlanSearchTest : ReadingPlanSteps() {
    @Test
    fun planFoundBySearchShowsItsPublisher() {
        installBible()
        openFromMenu("Plans de lecture")
        settleUntil(20_000) { shown("7 jours d'espérance") }
        // The search button is the right-hand icon of the 60dp top bar (the back button spans the bar)
        val bar = with(rule.density) { 60.dp.toPx() }
        val search = rule.onAllNodesWithContentDescription("").fetchSemanticsNodes()
            .filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.bottom <= bar }.maxBy { it.boundsInRoot.left }
        rule.runOnUiThread { search.config[SemanticsActions.OnClick].action!!() }
        settleUntil(3_000) { false }
        rule.onNode(hasSetTextAction()).performTextInput("confiance")
        rule.onNode(hasSetTextAction()).performImeAction()
        tap("Psaumes de confiance")
        settleUntil(10_000) { shown("Start plan") }
        assertTrue(shown("Bible Darby"))
        assertTrue(shown("Plan de lecture de la Bible"))
    }
}

// Job 29: a daily reminder set on the started plan's page, then moved to another time, posts the plan's
// notification of the right day when it rings, once a day
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ReadingPlanReminderTest : ReadingPlanSteps() {
    @Test
    fun planReminderPostsItsNotification() {
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        startPlan()
        // The reminder button is the header's top-right icon
        val reminder = rule.onAllNodesWithContentDescription("").fetchSemanticsNodes()
            .filter { SemanticsActions.OnClick in it.config }.maxBy { it.boundsInRoot.right - it.boundsInRoot.top }
        rule.runOnUiThread { reminder.config[SemanticsActions.OnClick].action!!() }
        settleUntil(3_000) { shownPart("Me rappeler chaque jour") }
        rule.onAllNodes(isToggleable()).onLast().performClick()
        pickTime("Choisir l'heure", 7, 30)
        // The time changed to 20:00 from the same popup: the plan's alarms then carry it
        rule.runOnUiThread { reminder.config[SemanticsActions.OnClick].action!!() }
        pickTime("07:30 AM", 20, 0)

        val alarms = {
            shadowOf(rule.activity.getSystemService(AlarmManager::class.java)).scheduledAlarms
                .filter { shadowOf(it.operation).savedIntent.component?.className == ReminderAlarmReceiver::class.java.name }
        }
        alarms().minBy { it.triggerAtTime }.operation!!.send()
        settleUntil(2_000) { false }
        val posted = shadowOf(rule.activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("7 jours d'espérance", shadowOf(posted).contentTitle)
        assertEquals("1", shadowOf(posted.contentIntent).savedIntent.getStringExtra("planid"))
        // The first ring tells the plan's first day, and leaves one alarm a day, each at 20:00
        assertEquals("1 / 7", shadowOf(posted).contentText)
        val times = alarms().map { Calendar.getInstance().apply { timeInMillis = it.triggerAtTime } }
        assertEquals(7, times.map { it.get(Calendar.DAY_OF_YEAR) }.distinct().size)
        assertTrue(times.all { it.get(Calendar.HOUR_OF_DAY) == 20 && it.get(Calendar.MINUTE) == 0 })
    }

    // The popup's time card, labelled so, opens the picker, where the time is set
    private fun pickTime(label: String, hour: Int, minute: Int) {
        tap(label)
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        rule.runOnUiThread { picker.updateTime(hour, minute); picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        settleUntil(2_000) { false }
    }
}
