package com.velrovan.bibledarbyenfrancais.view.ChruchLaws

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import backendstub.BackendStub
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.viewModel.church_laws_DB_viewmodel
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// Church laws: the laws the server has are listed and kept in Room for reading offline.
@RunWith(RobolectricTestRunner::class)
class ChurchLawsTest {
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
    fun lawsAreListedAndStored() {
        settleUntil(15_000) { false }
        rule.runOnUiThread { utils.navControllerrs!!.navigate("Laws_home") }
        settleUntil(10_000) { shown("Le grand commandement") }

        assertTrue(shown("Les dix commandements"))
        val stored = church_laws_DB_viewmodel(ApplicationProvider.getApplicationContext()).getChurchLaws()
        assertTrue(stored.map { it.law_name }.containsAll(listOf("Les dix commandements", "Le grand commandement")))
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
