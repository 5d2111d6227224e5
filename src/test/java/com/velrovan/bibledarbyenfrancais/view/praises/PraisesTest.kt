package com.velrovan.bibledarbyenfrancais.view.praises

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

// Praises: the home screen lists the praise categories the server has for the app.
@RunWith(RobolectricTestRunner::class)
class PraisesTest {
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
    fun categoriesAreListed() {
        settleUntil(15_000) { false }
        rule.runOnUiThread { utils.navControllerrs!!.navigate("Praises_homeScreen") }
        settleUntil(10_000) { shown("Actions de grâces") }

        assertTrue(shown("Louanges"))
        assertTrue(shown("Actions de grâces"))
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
