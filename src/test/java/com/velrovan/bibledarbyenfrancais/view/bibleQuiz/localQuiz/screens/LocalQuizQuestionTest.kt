package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

// How a verse becomes a local-quiz question: one blank per difficulty level, answers in the
// order of the verse, each answer among the options.
class LocalQuizQuestionTest {
    private val verse = "Au commencement Dieu créa les cieux et la terre."

    @Test
    fun hardHidesThreeWordsInTheirOrderAndOffersThem() {
        val (question, options, answers) = withoutCompletedToEndQuiz(verse, "3")
        val hidden = answers.split(",")
        assertEquals(3, hidden.size)
        assertEquals(3, question.split(dashString).size - 1)
        assertEquals(hidden.sortedBy { verse.indexOf(it) }, hidden)
        assertTrue(options.split(",").containsAll(hidden))
        var filled = question
        hidden.forEach { filled = filled.replaceFirst(dashString, it) }
        assertEquals(verse, filled)
        // The same verse is always asked the same way.
        assertEquals(Triple(question, options, answers), withoutCompletedToEndQuiz(verse, "3"))
    }
}
