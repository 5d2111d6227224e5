package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The book quiz from quiz home: a book's questions, made from the installed Bible's verses, are fetched and played.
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
    }
}
