package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import android.app.Application
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.quiz_search_vm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Quiz search and pins, from quiz home: its search action finds a question and keeps the server's hits, a second
// search only its own, and the pin button of the test screen pins the current question, which quiz home's pinned
// tab lists. The search bar's button searches too, and once a hit was read, the search screen opens on recent searches.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class QuizSearchPinTest : AppRouteTest() {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun tap(text: String, waitMillis: Long = 10_000) {
        settleUntil(waitMillis) { shownPart(text) }
        rule.onAllNodesWithText(text, substring = true).onFirst().performClick()
    }

    @Test
    fun searchedQuestionsAreKeptAndAQuestionCanBePinned() {
        installBible()
        openFromMenu("Quiz biblique")
        settleUntil(10_000) { shown("Ancien Testament") }
        rule.onNodeWithContentDescription("Search").performClick()
        settleUntil(5_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasSetTextAction()).performTextInput("arche")
        rule.onNode(hasSetTextAction()).performImeAction()
        settleUntil(10_000) { shownPart("Qui a construit l'arche ?") }
        assertEquals(listOf("Qui a construit l'arche ?"), quiz_search_vm(app).quiz_search_select().map { it.quiz_name })
        // A second search lists only its own hits, each once
        rule.onNode(hasSetTextAction()).performTextReplacement("Jésus")
        rule.onNode(hasSetTextAction()).performImeAction()
        settleUntil(10_000) { shownPart("Où Jésus est-il né ?") }
        assertEquals(1, rule.onAllNodesWithText("Où Jésus est-il né ?", substring = true).fetchSemanticsNodes().size)
        assertFalse(shownPart("Qui a construit l'arche ?"))

        // Back on quiz home: the first level of Genesis, then its test
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        tap("Ancien Testament")
        tap("Genèse")
        tap("Niveau")
        // "Commencer le quiz", or "Refaire le quiz" once the level was played
        tap("le quiz")
        settleUntil(10_000) { shownPart("Qui a construit l'arche ?") }
        // The pin is the first of the test screen's bottom buttons
        rule.onAllNodesWithContentDescription("")[0].performClick()
        settleUntil(1_000) { false }
        assertEquals(listOf("1"), db_quizidby_catid_viewmodel(app).pinned_select(true, 2).map { it.quiz_id })
        // The quiz ended from back, its result's "Home" leads to quiz home, whose pinned tab lists the question
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        tap(rule.activity.getString(R.string.end_quiz))
        tap("Home")
        tap("Épinglés")
        settleUntil(5_000) { shownPart("Qui a construit l'arche ?") }
        assertTrue(shownPart("Qui a construit l'arche ?"))
    }

    private fun back() {
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        settleUntil(1_500) { false }
    }

    private fun openSearch() {
        settleUntil(10_000) { rule.onAllNodesWithContentDescription("Search").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Search").performClick()
        settleUntil(5_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theSearchButtonSearches() {
        installBible()
        openFromMenu("Quiz biblique")
        openSearch()
        rule.onNode(hasSetTextAction()).performTextInput("arche")
        // The search button, last of the bar's buttons
        rule.onAllNodes(hasClickAction() and hasContentDescription("")).onLast().performClick()
        settleUntil(10_000) { shownPart("Qui a construit l'arche ?") }
        assertTrue(shownPart("Qui a construit l'arche ?"))
    }

    @Test
    fun aHitReadFromSearchLeavesRecentSearches() {
        installBible()
        openFromMenu("Quiz biblique")
        // Genesis' levels keep its questions on the device
        tap("Ancien Testament", 20_000)
        tap("Genèse")
        settleUntil(10_000) { shownPart("Niveau") }
        back()
        back()
        openSearch()
        rule.onNode(hasSetTextAction()).performTextInput("arche")
        rule.onNode(hasSetTextAction()).performImeAction()
        tap("Qui a construit l'arche ?")
        settleUntil(10_000) { shownPart("Abraham") }
        back()
        back()
        openSearch()
        settleUntil(5_000) { shown("Recent Search") }
        assertTrue(shown("Recent Search"))
    }
}
