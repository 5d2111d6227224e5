package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The remote Bible quiz, reached from quiz home: a level of a sub-category, then its test; answering every question
// right completes the level and unlocks the next one, and the level's sheet then offers a retake.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RemoteQuizTest : AppRouteTest() {
    private fun tap(text: String, waitMillis: Long = 10_000) {
        settleUntil(waitMillis) { shownPart(text) }
        rule.onAllNodesWithText(text).onFirst().performClick()
    }

    @Test
    fun aLevelAnsweredRightUnlocksTheNext() {
        installBible()
        openFromMenu("Quiz biblique")
        // Quiz home lists the remote categories under the books; Genesis is a sub-category of the Old Testament
        tap("Ancien Testament", 20_000)
        settleUntil(10_000) { shownPart("Genèse") }
        rule.onNodeWithText("Genèse", substring = true).performClick()
        settleUntil(10_000) { shownPart("Niveau") }

        // The server has two levels of Genesis; the second one starts locked
        val db = db_quizidby_catid_viewmodel(ApplicationProvider.getApplicationContext())
        assertFalse(db.ques_level_unlock_check("11", "11 2", 2))

        tap("Niveau")
        tap("Commencer le quiz")
        tap("Noé")
        tap("Six", 30_000)
        settleUntil(30_000) { shownPart("Nombre de questions : 2") }

        assertTrue(shownPart("Nombre de questions : 2"))
        assertEquals(listOf(1, 1), db.quiz_subcat_level_select("11", "11 1", 2).map { it.correct_count })
        assertTrue(db.ques_level_completed_check("11", "11 1", 2))
        assertTrue(db.ques_level_unlock_check("11", "11 2", 2))

        // Back on the levels, the answered level's sheet offers a retake under the last attempt
        tap("Back")
        tap("Niveau")
        settleUntil(10_000) { shown("Refaire le quiz") }
        assertTrue(shown("Refaire le quiz"))
        assertTrue(shown("You, last time at this level"))
    }
}
