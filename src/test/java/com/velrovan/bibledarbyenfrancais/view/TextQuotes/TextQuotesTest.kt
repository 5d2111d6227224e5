package com.velrovan.bibledarbyenfrancais.view.TextQuotes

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
import org.robolectric.shadows.ShadowMediaPlayer

// Text quotes: opening a quote category shows its quotes from the server.
@RunWith(RobolectricTestRunner::class)
class TextQuotesTest {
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
    fun categoryShowsItsQuotes() {
        settleUntil(15_000) { false }
        // The quotes play a click sound: Robolectric's player needs to be told the clip exists
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        text = false
        rule.runOnUiThread { utils.navControllerrs!!.navigate("textquoteseditor /121 /Foi /0") }
        settleUntil(10_000) { shown("je ne manquerai de rien") }

        assertTrue(shown("je ne manquerai de rien"))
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
