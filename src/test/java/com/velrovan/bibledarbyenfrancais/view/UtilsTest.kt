/*
 * Tests utils' date and screen-size helpers on a bare Application, with no activity. The day
 * counts run in Paris, where a summer-time change falls between 30 March and 1 April 2024 yet the
 * count is still 2. From 28 February to 6 March it is 7, because 2024 has a 29 February. Tablet
 * detection runs under one phone-sized and one sw600dp configuration.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.TimeZone

// Rules in utils that the banner, survey and rate-us jobs and every screen's sizes rest on.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilsTest {
    @Test
    fun countOfDaysCountsWholeDaysAcrossMonthsAndSummerTime() {
        // The default zone is saved and restored in finally, so later tests in the same JVM do not
        // run in Paris.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"))
        try {
            assertEquals(0, utils.getCountOfDays("30-03-2024", "30-03-2024", "dd-MM-yyyy"))
            // 31 March 2024 is a 23-hour day in Paris
            assertEquals(2, utils.getCountOfDays("30-03-2024", "01-04-2024", "dd-MM-yyyy"))
            assertEquals(7, utils.getCountOfDays("28-02-2024", "06-03-2024", "dd-MM-yyyy"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun phoneIsNotATablet() {
        assertFalse(utils.isTabDevice(ApplicationProvider.getApplicationContext<Context>()))
    }

    @Test
    @Config(qualifiers = "sw600dp-w800dp-h1280dp")
    fun largeScreenIsATablet() {
        assertTrue(utils.isTabDevice(ApplicationProvider.getApplicationContext<Context>()))
    }

    @Test
    fun currentDateIsInTheFormatTheDayCountsRead() {
        assertTrue(Regex("""\d{2}-\d{2}-\d{4}""").matches(utils.CurrentDate()))
        // CurrentDate's output is fed to getCountOfDays with the same pattern, so it must parse. A
        // day counted against itself gives 0.
        assertEquals(0, utils.getCountOfDays(utils.CurrentDate(), utils.CurrentDate(), "dd-MM-yyyy"))
    }
}
