package com.velrovan.bibledarbyenfrancais

import android.Manifest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasScrollAction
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
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.startup.InitializationProvider
import backendstub.BackendStub
import com.velrovan.bibledarbyenfrancais.view.Books.pdfReader.ClickHelper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.view.utils
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer

/** The app started from MainActivity against the backend stand-in, for tests that open a screen through its route. */
abstract class AppRouteTest {
    // The app's sounds (quiz answers, clicks) play: Robolectric's player is told each clip exists before the app starts.
    // The tap guard's last click outlives a test in the same JVM, so it starts cleared.
    // Robolectric creates no manifest providers in tests: the startup provider, which starts ProcessLifecycleOwner (the
    // app's usage timer), is created here, as Android does at start; its AppInitializer keeps it once per JVM.
    @get:Rule(order = 0)
    val sounds = object : ExternalResource() {
        override fun before() {
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
            ClickHelper.getInstance().let { h -> h.javaClass.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(h, 0L) }
            Robolectric.buildContentProvider(InitializationProvider::class.java).create()
        }
    }

    // The app's composition runs its coroutines on the rule's dispatcher, which resumes a coroutine on the thread
    // that wakes it. A test whose screen waits on another dispatcher before it navigates asks for the dispatcher
    // that, like the device's main one, brings it back to the main thread
    protected open val effectsOnMainThread: Boolean get() = false

    @get:Rule(order = 1)
    val rule = if (effectsOnMainThread) androidx.compose.ui.test.junit4.v2.createAndroidComposeRule<MainActivity>()
        else createAndroidComposeRule<MainActivity>()

    // Whether a text is on screen, in any window: whole, or as part of a longer text
    protected fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    protected fun shownPart(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    // Signs a new user up on the login form a gate shows, with the code the backend mailed
    protected fun signUp(email: String, name: String = "Marie") {
        val tap = { id: Int -> rule.onNode(hasText(rule.activity.getString(id)) and hasClickAction()).performScrollTo().performClick() }
        val fields = { rule.onAllNodes(hasSetTextAction()) }
        tap(R.string.signup)
        settleUntil(2_000) { false }
        fields()[0].performTextInput(name)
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

    // A new user's start: past onboarding to the version list, where the version is downloaded from the backend,
    // selected and installed with OK; ends on the reader showing its text. The storage and the permission the
    // list asks for are the host's part.
    protected fun installBible(name: String = "Bible Darby") {
        ShadowEnvironment.addExternalDir("external")
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        settleUntil(15_000) { shown("Suivant") }
        rule.onNodeWithText("Suivant").performClick()
        downloadBible(name)
        rule.onNodeWithText("OK").performClick()
        settleUntil(60_000) { shownPart("Au commencement") }
    }

    // In the version list: a version's row downloads it, then selects it
    protected fun downloadBible(name: String) {
        val inRow = { label: String -> shown(name) && rule.onAllNodes(hasText(label) and inRowOf(name)).fetchSemanticsNodes().isNotEmpty() }
        settleUntil(10_000) { inRow("Download") || inRow("Select") }
        // A version downloaded by an earlier test of this JVM is kept on the host's storage
        if (inRow("Download")) rule.onNode(hasText("Download") and inRowOf(name)).performClick()
        settleUntil(60_000) { inRow("Select") }
        rule.onNode(hasText("Select") and inRowOf(name)).performClick()
        settleUntil(2_000) { shown("OK") }
    }

    // A node level with the text (its button in a list row)
    protected fun inRowOf(text: String): SemanticsMatcher {
        val y = rule.onNodeWithText(text, useUnmergedTree = true).fetchSemanticsNode().boundsInRoot.center.y
        return SemanticsMatcher("in the row of $text") { abs(it.boundsInRoot.center.y - y) < 20 }
    }

    // From the reader (where installBible ends), the module tile of that name tapped in home's menu (the last one
    // when two tiles share the name)
    protected fun openFromMenu(label: String, last: Boolean = false) {
        rule.onAllNodesWithContentDescription("Menu").onLast().performClick()
        settleUntil(5_000) { shown("Rechercher") }
        // The tiles (each with its "painters" icon) form a lazy grid: scrolled to the tile first. The menu is composed
        // anew as it scrolls, so the scrolled list may be gone when the scroll is checked
        runCatching { rule.onAllNodes(hasScrollToIndexAction() and hasAnyDescendant(hasContentDescription("painters"))).onLast()
            .performScrollToNode(hasText(label)) }
        settleUntil(1_000) { false }
        rule.onAllNodesWithText(label).run { if (last) onLast() else onFirst() }.performSemanticsAction(SemanticsActions.OnClick)
        settleUntil(3_000) { false }
    }

    // The reader's verse bar, open under a tapped verse: its action at that index, scrolled to and tapped
    protected fun verseBarItem(index: Int, label: String) {
        rule.onNode(hasScrollAction() and hasAnyChild(hasText("Signet"))).performScrollToIndex(index)
        settleUntil(1_000) { false }
        rule.onNodeWithText(label).performClick()
    }

    // Settings, from the reader's top bar: its first button, a menu icon without a label
    protected fun openSettings() {
        val corner = with(rule.density) { 64.dp.toPx() }
        rule.onAllNodes(hasClickAction() and SemanticsMatcher("at the top left") { it.boundsInRoot.width > 0 && it.boundsInRoot.right < corner && it.boundsInRoot.bottom < corner })
            .onFirst().performClick()
        settleUntil(10_000) { shown("Colors") }
    }

    companion object {
        var backend: BackendStub? = null

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendStub.start(0)
            System.setProperty("bible.backend.url", backend!!.baseUrl())
            // The device's location, near Lyon, which ShadowLocationServices reports
            System.setProperty("device.location", "45.76,4.83")
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend?.stop()
        }
    }
}
