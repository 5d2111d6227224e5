package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.R
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoggedInMarksTest : AppRouteTest() {
    // Jobs 9, 11 and 10, logged in: a highlight and a note reach the backend, a removed bookmark leaves it, and
    // the user stays logged in.
    @Test
    fun highlightAndNoteWhileLoggedInKeepTheUser() {
        installBible()
        val verse = { rule.onNodeWithText("Et Dieu dit: Que la lumière soit.", substring = true).performClick(); settleUntil(1_000) { false } }
        // Logged in at the report's gate; back closes the report once it shows
        verse()
        verseBarItem(6, "Signaler le verset")
        settleUntil(3_000) { shown(rule.activity.getString(R.string.signup)) }
        signUp("sync@example.org")
        val user = utils.sharedHelper.getString(rule.activity, "user_id")
        settleUntil(10_000) { shownPart("Select a reason") }
        rule.activity.onBackPressedDispatcher.onBackPressed()
        settleUntil(2_000) { false }
        // The highlight card's colours: untitled buttons in a row that scrolls sideways
        verse()
        val colourRow = SemanticsMatcher("scrolls sideways") { SemanticsProperties.HorizontalScrollAxisRange in it.config }
        rule.onAllNodes(hasClickAction() and !hasText("", substring = true) and hasParent(colourRow))[0].performClick()
        settleUntil(3_000) { false }
        verse()
        verseBarItem(1, rule.activity.getString(R.string.label_Notes))
        settleUntil(2_000) { shownPart(rule.activity.getString(R.string.save)) }
        rule.onNode(hasSetTextAction()).performTextInput("Ma note")
        rule.onNodeWithText(rule.activity.getString(R.string.save)).performClick()
        settleUntil(3_000) { false }

        // The marks the backend keeps for the user: the highlight (type 4) and the note (type 3)
        val marks = { URL(backend!!.baseUrl() + "social/list?user_id=$user").readText() }
        assertTrue(marks().contains("\"type_id\":\"4\"") && marks().contains("\"type_id\":\"3\""))
        // A bookmark (type 2) added, then removed, is gone from the backend too
        verse()
        verseBarItem(0, rule.activity.getString(R.string.bookmark))
        settleUntil(3_000) { marks().contains("\"type_id\":\"2\"") }
        assertTrue(marks().contains("\"type_id\":\"2\""))
        rule.onNodeWithText(rule.activity.getString(R.string.bookmark)).performClick()
        settleUntil(3_000) { !marks().contains("\"type_id\":\"2\"") }
        assertFalse(marks().contains("\"type_id\":\"2\""))
        assertEquals(user, utils.sharedHelper.getString(rule.activity, "user_id"))
        assertFalse(shownPart("Déconnexion réussie"))
    }
}
