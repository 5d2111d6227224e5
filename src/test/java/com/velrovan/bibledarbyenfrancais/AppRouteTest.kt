package com.velrovan.bibledarbyenfrancais

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onAllNodesWithText
import backendstub.BackendStub
import com.velrovan.bibledarbyenfrancais.view.Books.pdfReader.ClickHelper
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer

/** The app started from MainActivity against the backend stand-in, for tests that open a screen through its route. */
abstract class AppRouteTest {
    // The app's sounds (quiz answers, clicks) play: Robolectric's player is told each clip exists before the app starts
    @get:Rule(order = 0)
    val sounds = object : ExternalResource() {
        override fun before() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    // Whether a text is on screen, in any window: whole, or as part of a longer text
    protected fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    protected fun shownPart(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    // Home's menu button, then a module's tile, scrolled to
    protected fun openModule(name: String) {
        // The menu rows' click guard (ClickHelper) keeps its last click time from an earlier test
        ClickHelper::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ClickHelper.getInstance(), 0L)
        rule.onAllNodesWithContentDescription("Menu").onLast().performClick()
        settleUntil(5_000) { shown("Rechercher") }
        rule.onAllNodes(hasScrollToIndexAction()).onLast().performScrollToNode(hasText(name))
        rule.onAllNodesWithText(name).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        settleUntil(3_000) { false }
    }

    // Lets the app run for a while: its splash and screens animate, so the test clock and the main looper's clock
    // (delays, posted work) are moved by hand
    protected fun settleUntil(millis: Long, done: () -> Boolean) {
        var left = millis
        while (left > 0 && !done()) {
            rule.mainClock.advanceTimeBy(250)
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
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
