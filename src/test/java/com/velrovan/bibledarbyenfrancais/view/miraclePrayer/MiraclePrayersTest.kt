/*
 * Opens the miracle prayers screen from the menu after installing the Bible, then checks that two
 * prayer titles served by the backend appear.
 */
package com.velrovan.bibledarbyenfrancais.view.miraclePrayer

import com.velrovan.bibledarbyenfrancais.AppRouteTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Miracle prayers: the screen lists the prayers the server has for the app.
@RunWith(RobolectricTestRunner::class)
class MiraclePrayersTest : AppRouteTest() {
    @Test
    fun prayersAreListed() {
        // Cleared first, so the titles checked must be loaded during this test.
        MiraclePrayer_data.value = null
        installBible()
        openFromMenu("Prières miraculeuses")
        settleUntil(10_000) { shownPart("Prière de paix") }

        assertTrue(shownPart("Prière de guérison"))
        assertTrue(shownPart("Prière de paix"))
    }
}
