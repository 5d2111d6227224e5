package com.velrovan.bibledarbyenfrancais.view.search

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest : AppRouteTest() {
    // Job 15: a word finds the verses of the installed Bible that contain it, whatever its case, in the chosen testament.
    @Test
    fun searchFindsTheWordInTheNewTestament() {
        installBible()
        rule.onAllNodesWithContentDescription("Search").onLast().performClick()
        settleUntil(5_000) { shownPart("Nouveau Testament") }
        rule.onNodeWithText("Nouveau Testament").performClick()
        rule.onNode(hasSetTextAction()).performTextInput("dieu")
        rule.onNode(hasSetTextAction()).performImeAction()
        settleUntil(10_000) { shownPart("Car Dieu a tant aimé le monde") }

        assertTrue(shownPart("Car Dieu a tant aimé le monde"))
        // The count is of this search: the three verses of the New Testament that have the word
        assertTrue(shownPart("3 " + rule.activity.getString(R.string.recordfound)))
        assertFalse(shownPart("Au commencement"))
    }

    // A book picked in the book menu narrows the found verses to that book
    @Test
    fun bookPickedInTheMenuNarrowsTheSearch() {
        installBible()
        rule.onAllNodesWithContentDescription("Search").onLast().performClick()
        settleUntil(5_000) { shownPart("Ancien Testament") }
        rule.onNodeWithText("Ancien Testament").performClick()
        rule.onNode(hasSetTextAction()).performTextInput("eaux")
        rule.onNode(hasSetTextAction()).performImeAction()
        settleUntil(10_000) { shownPart("face des eaux") && shownPart("eaux paisibles") }

        // The book button right of the search field, then Genèse in its menu
        val field = rule.onNode(hasSetTextAction()).fetchSemanticsNode().boundsInRoot
        rule.onNode(hasClickAction() and SemanticsMatcher("right of the field") { it.boundsInRoot.left >= field.right && it.boundsInRoot.center.y in field.top..field.bottom })
            .performClick()
        settleUntil(3_000) { shown("Genèse") }
        rule.onAllNodes(hasText("Genèse") and hasClickAction()).onLast().performClick()
        settleUntil(10_000) { shownPart("face des eaux") && !shownPart("eaux paisibles") }

        assertTrue(shownPart("face des eaux"))
        assertFalse(shownPart("eaux paisibles"))
    }
}
