package com.velrovan.bibledarbyenfrancais.view

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import androidx.test.platform.app.InstrumentationRegistry
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.junit.After

// Job 24: Settings -> Notification: notifications on, a time picked and the sound off set the
// part-of-day notification (at 07:05, this morning's) and the daily one at the picked time, without sound; the
// daily one, fired, posts the day's verse, which opens in the reader.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NotificationTimeTest : AppRouteTest() {
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun pickedTimeAndSoundSetTheDailyNotification() {
        // A zone where it is 07:05 now: the next part of the day is this morning's
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val offset = (7 * 60 + 5 - utc.get(Calendar.HOUR_OF_DAY) * 60 - utc.get(Calendar.MINUTE) + 1440 + 720) % 1440 - 720
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%s%02d:%02d".format(if (offset < 0) "-" else "+", abs(offset) / 60, abs(offset) % 60)))
        // The user allows notifications and exact alarms
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // The day's verse needs a Bible: the reader then fetches the days of the year
        installBible()
        settleUntil(20_000) { false }
        openSettings()
        rule.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Notification"))
        rule.onNodeWithText("Notification").performClick()
        settleUntil(3_000) { shown("Notification On") }

        // Notifications show on once exact alarms are allowed: turned off and on again, they are set
        repeat(2) { rule.onAllNodes(hasClickAction())[0].performClick(); settleUntil(1_000) { false } }
        rule.onNodeWithText(":", substring = true).performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(7, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settleUntil(1_000) { false }
        rule.onAllNodes(hasClickAction())[1].performClick()
        settleUntil(1_000) { false }

        val alarms = shadowOf(rule.activity.getSystemService(AlarmManager::class.java)).scheduledAlarms
        val daily = Calendar.getInstance().apply { timeInMillis = alarms.single { it.interval == AlarmManager.INTERVAL_DAY }.triggerAtTime }
        assertEquals(2, alarms.size)
        val nextPart = alarms.single { it.interval == 0L }.triggerAtTime - System.currentTimeMillis()
        assertTrue(nextPart in 1..TimeUnit.HOURS.toMillis(1))
        assertEquals(7 to 30, daily.get(Calendar.HOUR_OF_DAY) to daily.get(Calendar.MINUTE))
        assertEquals(true, utils.sharedHelper.getBoolean(rule.activity, "Notification_Custome_Sound_off"))

        // The daily alarm rings: the day's verse is posted
        alarms.single { it.interval == AlarmManager.INTERVAL_DAY }.operation!!.send()
        val posted = shadowOf(rule.activity.getSystemService(NotificationManager::class.java))
        settleUntil(10_000) { posted.allNotifications.isNotEmpty() }
        val verse = shadowOf(posted.allNotifications.single()).contentText.toString()
        assertTrue(verse.isNotEmpty())

        // Opened from the tray while the app runs (its intent comes to the running activity), the app shows the verse
        // it names in the reader
        val activity = rule.activity
        val own = activity.intent
        rule.runOnUiThread { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, shadowOf(posted.allNotifications.single().contentIntent).savedIntent) }
        settleUntil(120_000) { shownPart(verse.take(20)) }
        assertTrue(shownPart(verse.take(20)))
        // The test rule knows its activity by the intent it started it with
        rule.runOnUiThread { activity.intent = own }
    }
}
