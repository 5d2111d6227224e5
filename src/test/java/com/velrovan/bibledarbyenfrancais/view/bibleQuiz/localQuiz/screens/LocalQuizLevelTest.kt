package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizdata.quizquestion
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.QuizViewmodel.quizquestionviewmodel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The local (fill in the verse) quiz: grading a filled verse and unlocking the next level.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalQuizLevelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun question(id: Int) = quizquestion(
        0, id, "Darby", 1, 1, "2", "", id, 0L, 7, "Au commencement Dieu créa", 3, 0, 0L,
        0, 0, 0, "", "", "", "", 0
    )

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

    @Test
    fun threeRightAnswersUnlockTheNextLevelAndTheLastQuestionOpensTheResult() = runBlocking {
        val viewModel = quizquestionviewmodel(app)
        val questions = (1..4).map { question(it) }
        viewModel.insertQuiz(questions)
        val current = mutableStateOf(0)
        val result = mutableStateOf(false)
        val stored = mutableStateOf(Triple("Au _____ Dieu _____", "commencement,créa,Dieu", "commencement,créa"))
        repeat(4) {
            changeNextQuestion(viewModel, "7", "2", "3", 1, questions, stored, "[]", current, result)
        }
        // The lock is worked out before each answer is stored, so it opens on the fourth one.
        assertEquals(1, viewModel.getLockState(7, "2", 3))
        assertEquals(4, viewModel.getCorrectQuestionCount(7, "2", 3))
        assertTrue(result.value)
        assertEquals(3, current.value)
    }
}
