package com.velrovan.bibledarbyenfrancais.view.home

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.velrovan.bibledarbyenfrancais.view.utils
import java.net.URL
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The verse bar's tools on a verse of the installed Bible, from the reader that home opens on.
@RunWith(RobolectricTestRunner::class)
class VerseToolsTest : AppRouteTest() {
    private fun label(id: Int) = rule.activity.getString(id)
    private fun tap(text: String) = rule.onAllNodesWithText(text, substring = true).onLast().performClick()
    private fun bar() = hasScrollAction() and hasAnyDescendant(hasText(label(R.string.Share)))
    private fun barItem(id: Int) {
        settleUntil(5_000) { rule.onAllNodes(bar()).fetchSemanticsNodes().size == 1 }
        rule.onNode(bar()).performScrollToNode(hasText(label(id))).let { tap(label(id)) }
    }
    // The highlight card's colours: untitled buttons in a row that scrolls sideways
    private val colourRow = SemanticsMatcher("scrolls sideways") { SemanticsProperties.HorizontalScrollAxisRange in it.config }
    private fun sent(): Intent = shadowOf(rule.activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT)!!

    // Jobs 9 and 11, logged in: a highlight and a note reach the backend and the user stays logged in.
    @Test
    fun highlightAndNoteWhileLoggedInKeepTheUser() {
        installBible()
        tap("Et la terre était désolation")
        settleUntil(1_000) { false }
        barItem(R.string.verse_report)
        settleUntil(3_000) { shown(label(R.string.signup)) }
        signUp("sync@example.org")
        val user = utils.sharedHelper.getString(rule.activity, "user_id")
        // Logged in through the report's gate; back closes the report once it shows
        settleUntil(10_000) { shownPart("Genèse 1:") || shown(label(R.string.unsuccess_alert_content)) }
        rule.activity.onBackPressedDispatcher.onBackPressed()
        settleUntil(2_000) { false }
        tap("Et la terre était désolation")
        settleUntil(1_000) { false }
        rule.onAllNodes(hasClickAction() and !hasText("", substring = true) and hasParent(colourRow))[0].performClick()
        settleUntil(3_000) { false }
        tap("Et la terre était désolation")
        settleUntil(1_000) { false }
        barItem(R.string.label_Notes)
        settleUntil(2_000) { shownPart(label(R.string.save)) }
        rule.onNode(hasSetTextAction()).performTextInput("Ma note")
        rule.onNodeWithText(label(R.string.save)).performClick()
        settleUntil(3_000) { false }
        // The marks the backend keeps for the user: the highlight (type 4) and the note (type 3)
        val marks = URL(backend!!.baseUrl() + "social/list?user_id=$user").readText()
        assertTrue(marks.contains("\"type_id\":\"4\"") && marks.contains("\"type_id\":\"3\""))
        assertEquals(user, utils.sharedHelper.getString(rule.activity, "user_id"))
        assertFalse(shownPart("Déconnexion réussie"))
    }

    // Job 12: "Partager" on Genesis 1:3 shares that verse with its reference, as text and as an image.
    @Test
    fun shareSendsTheTappedVerseAsTextAndImage() {
        installBible()
        tap("Et Dieu dit: Que la lumière soit.")
        settleUntil(1_000) { false }
        tap(label(R.string.Share))
        settleUntil(3_000) { shown(label(R.string.share_as_image)) }
        tap(label(R.string.share_as_text))
        settleUntil(3_000) { false }
        tap(label(R.string.share_as_text))
        settleUntil(1_000) { false }
        assertEquals("Et Dieu dit: Que la lumière soit. Et la lumière fut. \n Genèse 1 : 3", sent().getStringExtra(Intent.EXTRA_TEXT))

        tap("Et Dieu dit: Que la lumière soit.")
        settleUntil(1_000) { false }
        tap(label(R.string.Share))
        settleUntil(3_000) { shown(label(R.string.share_as_image)) }
        tap(label(R.string.share_as_image))
        settleUntil(3_000) { false }
        tap(label(R.string.share_as_image))
        settleUntil(1_000) { false }
        val image = sent()
        assertEquals("image/jpeg", image.type)
        assertTrue(image.hasExtra(Intent.EXTRA_STREAM))
    }
}
