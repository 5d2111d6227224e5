package com.velrovan.bibledarbyenfrancais.view.receivers

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.dailyverseEntity
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase
import org.junit.Assert.assertEquals
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.TimeZone

// Daily-verse notifications: the part-of-day alarm rings AlarmReceiver, which posts today's verse.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyVerseNotificationTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun scheduledVerseAlarmPostsTodaysVerseThatOpensIt() {
        val today = Calendar.getInstance()
        convertToServerTime(today)
        runBlocking { bibleDatabase.getInstance(context).dailyverseEntity_Dao().insertDailyverseData(listOf(
            dailyverseEntity(0, 1, "43", "43", "43", "3", "3", "3", today.timeInMillis, "", "16", "16", "16", 1, "1", 1,
                "16", "16", "16", "1", "Car Dieu a tant aimé le monde", "Jean 3:16", "Car Dieu a tant aimé le monde", "Jean 3:16",
                "Car Dieu a tant aimé le monde", "Jean 3:16")
        )) }

        val at = Calendar.getInstance().apply { add(Calendar.MINUTE, 1) }
        AlarmUtils(context).ImediateAction(at, context)
        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertEquals(at.timeInMillis, alarm.triggerAtTime)

        context.sendBroadcast(shadowOf(alarm.operation).savedIntent)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        val deadline = System.currentTimeMillis() + 5000
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val posted = notifications.allNotifications.single()
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals("43", opened.getStringExtra("booknum"))
        assertEquals("3", opened.getStringExtra("chapternum"))
        assertEquals("16", opened.getStringExtra("versenum"))
        assertEquals("Car Dieu a tant aimé le monde", shadowOf(posted).contentText)
    }

    @Test
    fun serverTimeIsTheStartOfTheSameDateInUtc() {
        val cal = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 22, 40, 10) }
        convertToServerTime(cal)
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { clear(); set(2024, Calendar.MARCH, 5) }
        assertEquals(utc.timeInMillis, cal.timeInMillis)
    }

    @Test
    fun nextPartOfDayMovesToItsHourAndToTheNextDayWhenAsked() {
        val cal = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 21, 15) }
        changeNextPartOfDate(cal, PartOfDay.MORNING.time, true)
        assertEquals(6, cal.get(Calendar.DAY_OF_MONTH))
        assertEquals(PartOfDay.MORNING.time, cal.get(Calendar.HOUR_OF_DAY))
        assertEquals(0, cal.get(Calendar.MINUTE))
    }
}
