package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.alarm_AlarmUtils
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.triggerAlarmId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

// The Bible alarm clock: a saved alarm is scheduled, rings through alarm_AlarmReceiver, repeats on
// its days and snoozes.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlarmClockTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val alarmManager = shadowOf(context.getSystemService(AlarmManager::class.java))

    private fun alarm(id: Int, at: Calendar, repeat: Boolean, mon: Boolean = false, wed: Boolean = false) = alarmclockentity(
        id, at.timeInMillis, at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), true, "Prière", true, 5,
        repeat, mon, false, wed, false, false, false, false, 0, 5, "", false
    )

    @Test
    fun savedAlarmRingsAndOpensTheAlarmScreen() {
        val at = Calendar.getInstance().apply { add(Calendar.MINUTE, 2) }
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
    }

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
