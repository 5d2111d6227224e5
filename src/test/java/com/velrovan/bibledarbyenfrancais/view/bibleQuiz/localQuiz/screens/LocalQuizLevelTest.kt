/*
 * Builds a `QuestionOptionContent` for a two-blank verse, feeds it option clicks and records the
 * state its callback receives as the grade. The right words in verse order grade 1, and the same
 * words swapped grade 0.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Grading a filled verse.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalQuizGradingTest {
    // Clicks the options of a medium verse (two blanks) and returns the grade handed on.
    private fun grade(vararg picks: String): Int {
        val sentence = mutableStateOf("Au _____ Dieu _____")
        // The value stays at -1 if the callback is never called, so a missing grade differs from a
        // wrong one.
        var graded = -1
        // Each call builds its own sentence state and option, so the two grades in the test share
        // no filled blanks.
        val option = QuestionOptionContent(
            sentence, mutableStateListOf(), "2", AnnotatedString(""), mutableIntStateOf(0), 2,
            listOf("commencement", "créa"), { state, _ -> graded = state; Job() }, false,
            GlobalScope, "Au commencement Dieu créa", listOf("commencement", "créa"), "_____", false
        )
        // Each click fills the next blank; the grade is read only after every pick was made.
        picks.forEach { option.onOptionAnswerClick(it) }
        return graded
    }

    @Test
    fun theBlanksMustBeFilledWithTheRightWordsInOrder() {
        assertEquals(1, grade("commencement", "créa"))
        assertEquals(0, grade("créa", "commencement"))
    }
}
