package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.QuizViewmodel.quizquestionviewmodel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The book quiz from quiz home: a book's questions, made from the installed Bible's verses, are fetched and played;
// a level answered right opens the next one.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BookQuizTest : AppRouteTest() {
    private fun tap(text: String, waitMillis: Long = 10_000) {
        settleUntil(waitMillis) { shown(text) }
        rule.onNodeWithText(text).performClick()
    }

    @Test
    fun aBooksQuizShowsItsQuestions() {
        installBible()
        openFromMenu("Quiz biblique")
        tap("Genèse", 20_000)
        tap("Easy", 20_000)
        tap("Level 1")
        tap("Start")
        settleUntil(10_000) { shownPart("Question 1/") }
        assertTrue(shownPart("Question 1/"))

        // Each question answered right with its hidden words: the result counts them all and the level after it opens
        val questions = quizquestionviewmodel(rule.activity.application).getAllQuestion()
        var n = 1
        while (shownPart("Question $n/")) {
            settleUntil(2_000) { false }
            withoutCompletedToEndQuiz(questions.first { shown(withoutCompletedToEndQuiz(it.verse, "1").first) }.verse, "1")
                .third.split(",").forEach { rule.onNodeWithText(it).performClick() }
            n++
            settleUntil(10_000) { shownPart("Question $n/") || shownPart("Correct ") }
        }
        assertTrue(shown("Correct ${n - 1} / ${n - 1}\nWrong 0\nSkipped 0"))
        assertEquals(1, quizquestionviewmodel(rule.activity.application).getLockState(questions[0].categoryId, "1", 1))
    }
}
