package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.alarm_AlarmUtils
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.triggerAlarmId
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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

// A saved alarm is scheduled, rings through alarm_AlarmReceiver, and its notification opens the alarm screen in the app.
@RunWith(RobolectricTestRunner::class)
class AlarmRingTest : AppRouteTest() {
    @Test
    fun savedAlarmRingsAndOpensTheAlarmScreen() {
        settleUntil(15_000) { false }
        // Past the first start's onboarding: later starts read their launch extras
        rule.onNodeWithText("Suivant").performClick()
        settleUntil(3_000) { false }
        val at = Calendar.getInstance().apply { add(Calendar.MINUTE, 2) }
        val context = rule.activity
        val alarmManager = shadowOf(context.getSystemService(AlarmManager::class.java))
        val dao = bibleDatabase.getInstance(context).alarmclockDao()
        dao.addNewAlarm(alarm(0, at, false))
        val saved = dao.getDetailsById(dao.getPrimaryId(at.timeInMillis))

        alarm_AlarmUtils(context).initRepeatingAlarm(at, context, saved)
        val scheduled = alarmManager.nextScheduledAlarm!!
        assertEquals(at.timeInMillis, scheduled.triggerAtTime)

        context.sendBroadcast(shadowOf(scheduled.operation).savedIntent)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        val deadline = System.currentTimeMillis() + 5000
        while (notifications.getNotification(saved.id) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val ringing = notifications.getNotification(saved.id)
        assertNotNull(ringing.fullScreenIntent)
        assertEquals(saved.id, shadowOf(ringing.fullScreenIntent).savedIntent.getIntExtra("alarmIsTrigger", -1))
        assertEquals(saved.id, triggerAlarmId)

        // The full-screen intent starts MainActivity with the alarm in its extras; the splash opens the alarm screen
        rule.runOnUiThread {
            rule.activity.intent.putExtras(shadowOf(ringing.fullScreenIntent).savedIntent)
            utils.navControllerrs!!.navigate("splash")
        }
        settleUntil(10_000) { utils.navControllerrs?.currentDestination?.route == "alarmTriggerScreen" }
        assertEquals("alarmTriggerScreen", utils.navControllerrs?.currentDestination?.route)
    }
}
