package com.velrovan.bibledarbyenfrancais.readingplan_reminder

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplan_reminder_Entity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

// Reading-plan reminders: the reminder posts a notification that opens the plan, and is set again
// for the next day.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderAlarmReceiverTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun reminderOpensThePlanAndComesBackTomorrow() {
        val at = System.currentTimeMillis()
        val task = readingplan_reminder_Entity(12, "p7", "Psaumes en 30 jours", "Un psaume par jour", "3", "30", at, true,
            "c1", "Psaumes", "30", "", "", "", "")
        ReminderAlarmReceiver().onReceive(context, Intent(context, ReminderAlarmReceiver::class.java).putExtra("task_info", task))

        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(12)
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals("p7", opened.getStringExtra("planid"))
        assertEquals("3", opened.getStringExtra("planday"))
        val next = shadowOf(context.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertEquals(at + TimeUnit.DAYS.toMillis(1), next.triggerAtTime)
    }
}
