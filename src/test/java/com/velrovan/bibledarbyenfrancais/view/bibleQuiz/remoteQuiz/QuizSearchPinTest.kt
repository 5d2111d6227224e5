package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.quiz_search_vm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Quiz search and pins: a search keeps the server's hits for the search screen, and the pin button
// of the test screen pins the current question.
@RunWith(RobolectricTestRunner::class)
class QuizSearchPinTest : AppRouteTest() {
    private val app = ApplicationProvider.getApplicationContext<Application>()


    @Test
    fun searchedQuestionsAreKeptAndAQuestionCanBePinned() {
        settleUntil(15_000) { false }
        rule.runOnUiThread { utils.navControllerrs!!.navigate("search_screen") }
        settleUntil(5_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasSetTextAction()).performTextInput("arche")
        rule.onNode(hasSetTextAction()).performImeAction()
        settleUntil(10_000) { shownPart("Qui a construit l'arche ?") }
        assertEquals(listOf("Qui a construit l'arche ?"), quiz_search_vm(app).quiz_search_select().map { it.quiz_name })

        // The level screen of Genesis, as its sub-category card opens it, then its first level's test
        rule.runOnUiThread { utils.navControllerrs!!.navigate("level_screen/Genèse,/11,/Ancien Testament,/1") }
        settleUntil(10_000) { shownPart("Niveau") }
        rule.onNodeWithText("Niveau").performClick()
        // "Commencer le quiz", or "Refaire le quiz" once the level was played
        settleUntil(5_000) { shownPart("le quiz") }
        rule.onNodeWithText("le quiz", substring = true).performClick()
        settleUntil(10_000) { shownPart("Qui a construit l'arche ?") }
        // The pin is the first of the test screen's bottom buttons
        rule.onAllNodesWithContentDescription("")[0].performClick()
        settleUntil(1_000) { false }
        assertEquals(listOf("1"), db_quizidby_catid_viewmodel(app).pinned_select(true, 2).map { it.quiz_id })
    }
}
