package com.velrovan.bibledarbyenfrancais.view.miraclePrayer

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import backendstub.BackendStub
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// Miracle prayers: the screen lists the prayers the server has for the app.
@RunWith(RobolectricTestRunner::class)
class MiraclePrayersTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    // Lets the app run for a while: its splash and screens animate, so the test clock is moved by hand
    private fun settleUntil(millis: Long, done: () -> Boolean) {
        var left = millis
        while (left > 0 && !done()) {
            rule.mainClock.advanceTimeBy(250)
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            left -= 250
        }
    }

    private fun shown(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun prayersAreListed() {
        settleUntil(15_000) { false }
        MiraclePrayer_data.value = null
        rule.runOnUiThread { utils.navControllerrs!!.navigate("miracelHome") }
        settleUntil(10_000) { shown("Prière de paix") }

        assertTrue(shown("Prière de guérison"))
        assertTrue(shown("Prière de paix"))
    }

    companion object {
        private var backend: BackendStub? = null

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendStub.start(0)
            System.setProperty("bible.backend.url", backend!!.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend?.stop()
        }
    }
}
