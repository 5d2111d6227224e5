package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizdata.quizquestion
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.QuizViewmodel.quizquestionviewmodel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The local (fill in the verse) quiz: a level played from its level screen unlocks the next level.
@RunWith(RobolectricTestRunner::class)
class LocalQuizLevelTest : AppRouteTest() {
    private val verses = listOf(
        "Au commencement Dieu créa les cieux et la terre.", "Et la terre était désolation et vide.",
        "Et Dieu vit la lumière, qu'elle était bonne.", "Et Dieu appela la lumière Jour."
    )

    private fun question(n: Int) = quizquestion(
        0, 701 + n, "Darby", 1, 1, "2", "", n, 0L, 7, verses[n], 3, 0, 0L,
        0, 0, 0, "", "", "", "", 0
    )


    // The quiz waits a second on the main thread between questions
    private fun waitFor(text: String) = settleUntil(10_000) { shown(text) }

    @Test
    fun fourRightAnswersUnlockTheNextLevelAndTheLastQuestionOpensTheResult() {
        val viewModel = quizquestionviewmodel(ApplicationProvider.getApplicationContext<Application>())
        viewModel.insertQuiz((0..3).map { question(it) })
        settleUntil(15_000) { false }
        // The medium level list of the category, as its difficulty card opens it
        rule.runOnUiThread { utils.navControllerrs!!.navigate("LocalQuizLevelScreen/Genèse/7/2") }
        waitFor("Level 1")
        rule.onNodeWithText("Level 1").performClick()
        waitFor("Start")
        rule.onNodeWithText("Start").performClick()

        verses.forEachIndexed { n, verse ->
            waitFor("Question ${n + 1}/4")
            // The options scroll on a small screen
            withoutCompletedToEndQuiz(verse, "2").third.split(",").forEach {
                rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(it))
                rule.onNodeWithText(it).performClick()
            }
        }
        waitFor("Correct 4 / 4\nWrong 0\nSkipped 0")

        // The lock is worked out before each answer is stored, so it opens on the fourth one.
        assertEquals(1, viewModel.getLockState(7, "2", 1))
        assertEquals(4, viewModel.getCorrectQuestionCount(7, "2", 1))
        assertTrue(shown("Correct 4 / 4\nWrong 0\nSkipped 0"))
    }
}

// Grading a filled verse.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalQuizGradingTest {
    // Clicks the options of a medium verse (two blanks) and returns the grade handed on.
    private fun grade(vararg picks: String): Int {
        val sentence = mutableStateOf("Au _____ Dieu _____")
        var graded = -1
        val option = QuestionOptionContent(
            sentence, mutableStateListOf(), "2", AnnotatedString(""), mutableIntStateOf(0), 2,
            listOf("commencement", "créa"), { state, _ -> graded = state; Job() }, false,
            GlobalScope, "Au commencement Dieu créa", listOf("commencement", "créa"), "_____", false
        )
        picks.forEach { option.onOptionAnswerClick(it) }
        return graded
    }

    @Test
    fun theBlanksMustBeFilledWithTheRightWordsInOrder() {
        assertEquals(1, grade("commencement", "créa"))
        assertEquals(0, grade("créa", "commencement"))
    }
}
