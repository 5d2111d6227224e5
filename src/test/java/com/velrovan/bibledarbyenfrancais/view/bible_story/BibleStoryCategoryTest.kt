/*
 * Two tests run against the backend stub held in `backend`. The first opens the stories screen and
 * switches category. It checks that the local store keeps each category's stories in order, then
 * opens a story, presses the button above its Share label and reads the page text behind the
 * sheet. The second finds a story while the stub is up, then stops the stub. Opening that story
 * and searching again must both end without a progress indicator. The stub is restarted on its old
 * port whatever the outcome.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import android.app.Application
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import backendstub.BackendStub
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import kotlin.math.abs

// Bible stories: opening a category fetches its stories from the backend stand-in and keeps them
// for reading offline; while a story's share sheet is open, its page behind shows its title and text.
// A story or a search the server cannot be reached for stops loading.
@RunWith(RobolectricTestRunner::class)
class BibleStoryCategoryTest : AppRouteTest() {
    @Test
    fun openingACategoryStoresItsStories() {
        installBible()
        openFromMenu("Histoires bibliques")
        // The first category opens by itself
        settleUntil(10_000) { shown("Noé et l'arche") }
        rule.onNodeWithText("Nouveau Testament").performClick()
        settleUntil(10_000) { shown("Le bon Samaritain") }

        val local = dbviewmodel_question_page(ApplicationProvider.getApplicationContext<Application>())
        // Stories are looked up by category id, and the list comparison checks their order as well
        // as their names.
        assertEquals(listOf("La création", "Noé et l'arche"), local.displayquestionbyid("1").map { it.questionName })
        assertEquals(listOf("La naissance de Jésus", "Le bon Samaritain"), local.displayquestionbyid("2").map { it.questionName })

        // The story's Share button sits above its label
        rule.onNodeWithText("Le bon Samaritain").performClick()
        settleUntil(10_000) { shown("Share") }
        val x = rule.onNodeWithText("Share").fetchSemanticsNode().boundsInRoot.center.x
        // The button is matched by a horizontal centre within 5 px of the label's: with the label
        // centred at x = 200, only a clickable node centred strictly between 195 and 205
        // qualifies, and `onNode` needs exactly one.
        rule.onNode(hasClickAction() and SemanticsMatcher("above Share") { abs(it.boundsInRoot.center.x - x) < 5 }).performClick()
        settleUntil(5_000) { false }
        // The unmerged tree exposes each text node of the page on its own; its text parts are
        // joined into one string per node.
        val page = rule.onAllNodesWithText("Un Samaritain fut ému", substring = true, useUnmergedTree = true).fetchSemanticsNodes()
            .map { node -> node.config[SemanticsProperties.Text].joinToString("") { it.text } }
        // The found texts are the failure message; the page must start with the story's title and
        // contain no leftover "background-color" styling text.
        assertTrue(page.toString(), page.any { it.startsWith("Le bon Samaritain") } && page.none { it.contains("background-color") })
    }

    /**
     * A progress indicator on screen exposes progress-bar range info, so any such node means
     * loading is still shown.
     */
    private fun loading() = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aStoryOrSearchThatCannotReachTheServerStopsLoading() {
        installBible()
        openFromMenu("Histoires bibliques")
        settleUntil(10_000) { shown("Noé et l'arche") }
        rule.onNodeWithContentDescription("RightMoreVert Icon").performClick()
        settleUntil(5_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasSetTextAction()).performTextInput("Samaritain")
        rule.onNode(hasSetTextAction()).performImeAction()
        settleUntil(10_000) { shown("Le bon Samaritain") }

        // The server gone, the story found is opened, then another search is made
        val offline = rule.activity.getString(R.string.no_internet_desc)
        // The port is read before stopping so the stub can be restarted where the app's client
        // already points.
        val port = backend!!.port()
        backend!!.stop()
        try {
            rule.onNodeWithText("Le bon Samaritain").performClick()
            // The offline toast can appear before the indicator is removed, so both conditions are
            // awaited together.
            settleUntil(10_000) { ShadowToast.getTextOfLatestToast() == offline && !loading() }
            assertEquals(offline, ShadowToast.getTextOfLatestToast())
            assertFalse(loading())
            rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
            settleUntil(2_000) { false }
            // After the back press the search field is still on screen, so the new search reuses
            // it.
            rule.onNode(hasSetTextAction()).performTextReplacement("Noé")
            rule.onNode(hasSetTextAction()).performImeAction()
            settleUntil(5_000) { false }
            assertFalse(loading())
        } finally {
            // Restarting in `finally` leaves a running stub on the same port for later tests even
            // when an assertion above fails.
            backend = BackendStub.start(port)
        }
    }
}
