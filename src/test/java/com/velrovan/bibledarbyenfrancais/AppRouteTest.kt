package com.velrovan.bibledarbyenfrancais

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import backendstub.BackendStub
import com.velrovan.bibledarbyenfrancais.view.utils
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

    // Signs a new user up on the login form a gate shows, with the code the backend mailed
    protected fun signUp(email: String) {
        val tap = { id: Int -> rule.onNode(hasText(rule.activity.getString(id)) and hasClickAction()).performScrollTo().performClick() }
        val fields = { rule.onAllNodes(hasSetTextAction()) }
        tap(R.string.signup)
        settleUntil(2_000) { false }
        fields()[0].performTextInput("Marie")
        fields()[1].performTextInput(email)
        fields()[2].performTextInput("secret1")
        rule.onNode(isToggleable()).performScrollTo().performClick()
        tap(R.string.signup)
        settleUntil(10_000) { backend!!.otpFor(email) != null && shownPart(rule.activity.getString(R.string.verify)) }
        fields().let { it[it.fetchSemanticsNodes().size - 1] }.performTextInput(backend!!.otpFor(email)!!)
        tap(R.string.verify)
        settleUntil(10_000) { !utils.sharedHelper.getString(rule.activity, "user_id").isNullOrEmpty() }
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
