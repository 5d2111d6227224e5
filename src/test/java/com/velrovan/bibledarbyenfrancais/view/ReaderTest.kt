package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.home.PopUp_state
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import com.velrovan.bibledarbyenfrancais.view.home.readName
import com.velrovan.bibledarbyenfrancais.view.home.versevalues
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReaderTest : AppRouteTest() {
    @After
    fun clear() { readName.clear(); versevalues.clear(); PopUp_state.intValue = 0 }

    // Whether a text starts below the reader's top bar (Material's 56dp)
    private fun belowTheBar(text: String) =
        rule.onNodeWithText(text, substring = true).fetchSemanticsNode().boundsInRoot.top >= with(rule.density) { 56.dp.toPx() }

    // Whether a text starts below the row under the top bar (its scroll helper and "Commentaire" pill)
    private fun belowTheRow(text: String) = rule.onNodeWithText(text, substring = true).fetchSemanticsNode().boundsInRoot.top >=
        rule.onNodeWithText(rule.activity.getString(R.string.commentary)).fetchSemanticsNode().boundsInRoot.bottom

    // Job 5: a chapter opens from the book list's grid, its first verse below the row under the top bar.
    @Test
    fun chapterOpensFromTheBookList() {
        installBible()
        rule.onNodeWithText(" Genèse ").performClick()
        settleUntil(3_000) { shown("Exode") }
        rule.onNodeWithText("Ancien Testament").performClick()
        settleUntil(2_000) { false }
        // The list of the 66 books is composed anew as it scrolls: scrolled to Psaumes until it shows
        val books = hasScrollToIndexAction() and SemanticsMatcher("the 66 books") { it.config.getOrElseNullable(SemanticsProperties.CollectionInfo) { null }?.rowCount == 66 }
        settleUntil(5_000) { shown("Psaumes") || runCatching { rule.onAllNodes(books).onLast().performScrollToIndex(18) }.let { false } }
        rule.onNodeWithText("Psaumes").performClick()
        settleUntil(3_000) { shown("23") }
        // The grid's cell, in the popup over the book list (whose Ésaïe row shows the book number 23)
        rule.onAllNodesWithText("23").onLast().performClick()
        settleUntil(10_000) { shownPart("L'Éternel est mon berger") }

        assertTrue(shownPart("L'Éternel est mon berger") && belowTheRow("L'Éternel est mon berger"))
    }

    // Job 13: "mark as read" at the end of the chapter marks it, and the button says so; the prompt that follows
    // opens the next chapter, an empty one whose row stays below the top bar.
    @Test
    fun markAsReadMarksTheChapter() {
        installBible()
        // The reader is scrolled on so that the button clears the bottom bar
        rule.onAllNodes(hasScrollAction() and hasAnyDescendant(hasText(rule.activity.getString(R.string.mark_as_read)))).onLast()
            .performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, 150f) }
        rule.onNodeWithText(rule.activity.getString(R.string.mark_as_read)).performClick()
        settleUntil(5_000) { shownPart(rule.activity.getString(R.string.marked_as_read)) }

        assertEquals(true to true, shownPart(rule.activity.getString(R.string.marked_as_read)) to ViewModelProvider(rule.activity)[mark_viewModel::class.java].finder(0, 0))
        rule.onNodeWithText(rule.activity.getString(R.string.label_next)).performClick()
        settleUntil(5_000) { chapernum.intValue == 1 && shown(rule.activity.getString(R.string.mark_as_read)) }
        assertEquals(1 to true, chapernum.intValue to belowTheBar(rule.activity.getString(R.string.mark_as_read)))
    }

    // Job 20: a wrong verse is reported from the verse bar to the backend, which takes it.
    @Test
    fun wrongVerseIsReported() {
        installBible()
        rule.onNodeWithText("Et Dieu dit: Que la lumière soit.", substring = true).performClick()
        settleUntil(1_000) { false }
        verseBarItem(6, "Signaler le verset")
        settleUntil(3_000) { shown(rule.activity.getString(R.string.signup)) }
        signUp("report@example.org")
        settleUntil(10_000) { shownPart("Select a reason") }
        // After the login gate the report is still for the tapped verse
        assertTrue(shown("Genèse 1:3"))
        rule.onNodeWithText("Select a reason").performClick()
        rule.onNodeWithText("Inaccurate Translation").performClick()
        rule.onNodeWithText("Correct verse").performTextInput("Au commencement Dieu créa les cieux et la terre.")
        versereportApiresponse = null
        rule.onAllNodes(hasText("  ") and hasClickAction()).onLast().performClick()
        settleUntil(10_000) { shownPart(rule.activity.getString(R.string.success_alert_content)) }

        assertEquals("1", versereportApiresponse!!.result)
        assertTrue(shownPart(rule.activity.getString(R.string.success_alert_content)))
    }
}
