package com.velrovan.bibledarbyenfrancais.view.prayerbook

import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Today's Mass readings: the screen shows the day's quote the server has for this month.
@RunWith(RobolectricTestRunner::class)
class MassReadingTest : AppRouteTest() {
    @Test
    fun massReadingShowsTheQuoteOfTheDay() {
        settleUntil(15_000) { false }
        rule.runOnUiThread { utils.navControllerrs!!.navigate("MassReading") }
        // The stand-in serves its quotes in turn, one a day, so an odd day gets the first one
        val quote = if (java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH) % 2 == 1)
            "Que votre coeur ne soit point troublé." else "L'Éternel est mon berger."
        settleUntil(10_000) { shownPart(quote) }

        assertTrue(shownPart(quote))
    }
}
