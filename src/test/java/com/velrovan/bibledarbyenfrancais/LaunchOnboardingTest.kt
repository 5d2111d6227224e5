package com.velrovan.bibledarbyenfrancais

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backendstub.BackendStub
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// First launch: splash, then onboarding; "Suivant" ends onboarding and opens the home layout.
@RunWith(RobolectricTestRunner::class)
class LaunchOnboardingTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun settle(millis: Long) {
        repeat((millis / 250).toInt()) {
            rule.mainClock.advanceTimeBy(250)
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun nextOnOnboardingOpensHome() {
        settle(15_000)
        assertEquals("onboard", utils.navControllerrs?.currentDestination?.route)

        rule.onNodeWithText("Suivant").performClick()
        settle(5_000)

        assertTrue(utils.navControllerrs?.currentDestination?.route!!.startsWith("home/"))
        assertTrue(utils.sharedHelper.getBoolean(rule.activity, utils.onboard))
    }

    companion object {
        private lateinit var backend: BackendStub

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = BackendStub.start(0)
            System.setProperty("bible.backend.url", backend.baseUrl())
        }

        @JvmStatic @AfterClass
        fun stopBackend() = backend.stop()
    }
}
