package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.alarm_AlarmReceiver
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.alarm_AlarmUtils
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.triggerAlarmId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import java.util.Calendar

private fun alarm(id: Int, at: Calendar, repeat: Boolean, mon: Boolean = false, wed: Boolean = false) = alarmclockentity(
    id, at.timeInMillis, at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), true, "Prière", true, 5,
    repeat, mon, false, wed, false, false, false, false, 0, 5, "", false
)

// The Bible alarm clock: a repeating alarm rings on its next day and a snoozed one again after the snooze time.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlarmClockTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val alarmManager = shadowOf(context.getSystemService(AlarmManager::class.java))

    @Test
    fun repeatingAlarmRingsOnTheNextOfItsDays() {
        // A Tuesday at 10:00; the alarm is set for Monday and Wednesday at 07:30.
        val tuesday = Calendar.getInstance().apply { add(Calendar.YEAR, 1); set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY); set(Calendar.HOUR_OF_DAY, 10) }
        val at = (tuesday.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, 7); set(Calendar.MINUTE, 30) }
        val next = alarm_AlarmUtils.nextRepeatTime(tuesday, alarm(7, at, true, mon = true, wed = true))!!
        assertEquals(Calendar.WEDNESDAY, next.get(Calendar.DAY_OF_WEEK))
        assertEquals(7, next.get(Calendar.HOUR_OF_DAY))
        assertEquals(30, next.get(Calendar.MINUTE))
        assertNull(alarm_AlarmUtils.nextRepeatTime(tuesday, alarm(8, at, true)))
    }

    @Test
    fun snoozeRingsAgainAfterTheSnoozeTime() {
        val before = System.currentTimeMillis()
        alarm_AlarmUtils(context).snoozeAlarm(context, alarm(9, Calendar.getInstance(), false))
        val snoozed = alarmManager.nextScheduledAlarm!!.triggerAtTime - before
        assertEquals(5 * 60_000.0, snoozed.toDouble(), 1000.0)
    }
}

// Job 26: from the menu's alarm clock, two alarms are made, one is deleted after a long press, the other edited,
// keeping the time it was given; it rings through alarm_AlarmReceiver with a full-screen notification.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AlarmRingTest : AppRouteTest() {
    // Home's add card, or the edit screen's save button at the end of its scrolled page
    private fun setAlarm() = rule.onNode(hasText("Régler l'alarme") and hasClickAction()).apply { runCatching { performScrollTo() } }
        .performClick().also { settleUntil(3_000) { false } }

    // On the edit screen: the alarm named, the other half of the day picked for the second one, and saved
    private fun save(title: String, otherHalfOfDay: Boolean = false) {
        rule.onNode(hasSetTextAction()).performTextReplacement(title)
        if (otherHalfOfDay) rule.onNodeWithText(if (Calendar.getInstance().get(Calendar.AM_PM) == Calendar.AM) "PM" else "AM").performClick()
        setAlarm()
    }

    @Test
    fun alarmsAreMadeEditedDeletedAndRing() {
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        installBible()
        openFromMenu("Réveil biblique")
        setAlarm()
        save("Prière")
        // The second alarm's time, the wheel untouched: now, in the other half of the day
        val now = Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }
        setAlarm()
        save("Louange", otherHalfOfDay = true)
        assertTrue(shown("Prière") && shown("Louange"))

        rule.onNodeWithText("Prière").performTouchInput { longClick() }
        settleUntil(2_000) { false }
        rule.onNode(hasText("Delete") and hasClickAction()).performClick()
        settleUntil(2_000) { false }
        rule.onNodeWithText("Louange").performClick()
        settleUntil(3_000) { false }
        save("Louange du soir")
        assertTrue(!shown("Prière") && !shown("Louange") && shown("Louange du soir"))

        val context = rule.activity
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .filter { shadowOf(it.operation).savedIntent.component?.className == alarm_AlarmReceiver::class.java.name }
        // Saved twice with the wheel untouched, the alarm keeps its time (a minute may pass while the test runs)
        assertTrue(alarms.all { a ->
            val at = Calendar.getInstance().apply { timeInMillis = a.triggerAtTime }
            (at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE) - now + 1440) % 720 in 0..1
        })
        alarms.forEach { it.operation!!.send() }
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        settleUntil(5_000) { notifications.allNotifications.isNotEmpty() }
        val ringing = notifications.allNotifications.single()
        assertEquals("Louange du soir", shadowOf(ringing).contentTitle)
        assertEquals(triggerAlarmId, shadowOf(ringing.fullScreenIntent).savedIntent.getIntExtra("alarmIsTrigger", -1))
    }
}
