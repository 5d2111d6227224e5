package com.velrovan.bibledarbyenfrancais

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import backendstub.BackendStub
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.robolectric.shadows.ShadowLooper

/** The app started from MainActivity against the backend stand-in, for tests that open a screen through its route. */
abstract class AppRouteTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    // Lets the app run for a while: its splash and screens animate, so the test clock is moved by hand
    protected fun settleUntil(millis: Long, done: () -> Boolean) {
        var left = millis
        while (left > 0 && !done()) {
            rule.mainClock.advanceTimeBy(250)
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            left -= 250
        }
    }

    companion object {
        var backend: BackendStub? = null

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
