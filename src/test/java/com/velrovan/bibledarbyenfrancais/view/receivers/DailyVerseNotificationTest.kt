/*
 * Tests two calendar helpers behind the daily-verse alarms on fixed dates in the device's time
 * zone. Each test builds a local Calendar, hands it to the helper and reads back the same object,
 * because both helpers change the Calendar they are given rather than returning a new one.
 */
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

// Daily-verse notifications: the alarm times of the parts of the day.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyVerseNotificationTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun serverTimeIsTheStartOfTheSameDateInUtc() {
        // set() leaves the milliseconds of the current moment in place, so the match with a
        // cleared Calendar below only holds if convertToServerTime zeroes milliseconds as well as
        // hours, minutes and seconds.
        val cal = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 22, 40, 10) }
        convertToServerTime(cal)
        // clear() before set() makes the expected value exactly midnight UTC of 5 March 2024, so a
        // local 22:40:10 on 5 March must land on that instant.
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { clear(); set(2024, Calendar.MARCH, 5) }
        assertEquals(utc.timeInMillis, cal.timeInMillis)
    }

    @Test
    fun nextPartOfDayMovesToItsHourAndToTheNextDayWhenAsked() {
        // From 21:15 on 5 March with the flag true, the result is 6 March at the MORNING hour.
        val cal = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 21, 15) }
        changeNextPartOfDate(cal, PartOfDay.MORNING.time, true)
        assertEquals(6, cal.get(Calendar.DAY_OF_MONTH))
        assertEquals(PartOfDay.MORNING.time, cal.get(Calendar.HOUR_OF_DAY))
        // The minute was 15 going in, so this shows that the helper also resets minutes to zero.
        assertEquals(0, cal.get(Calendar.MINUTE))
    }
}
