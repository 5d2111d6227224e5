package com.velrovan.bibledarbyenfrancais.view.verseeditor

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performSemanticsAction
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

// Job 44, verse editor: the verse bar's "Éditeur de verset" opens the backgrounds for the tapped verse; one of them
// opens the editor, whose grey filter puts a grey copy of the background in the preview, and the picture, named
// with the verse's number, is saved to the gallery and shared.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone tall enough for the 500dp preview and the tools under it
@Config(qualifiers = "w360dp-h800dp")
class VerseEditorTest : AppRouteTest() {
    private val sheetButton = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
    private val thumbnails = hasClickAction() and hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange))
    private fun count(m: SemanticsMatcher) = rule.onAllNodes(m).fetchSemanticsNodes().size

    // A verse's bar, then its seventh action, past the screen's edge; the bar lies under the reader's bottom buttons
    // on this screen, so the action is pressed as a tap would
    private fun openVerseEditor() {
        rule.onAllNodesWithText("Que la lumière soit", substring = true).onFirst().performClick()
        settleUntil(2_000) { shown("Signet") }
        rule.onAllNodes(hasScrollToIndexAction() and hasAnyDescendant(hasText("Signet"))).onFirst().performScrollToIndex(6)
        settleUntil(1_000) { false }
        rule.onAllNodesWithText("Éditeur de verset").onLast().performSemanticsAction(SemanticsActions.OnClick)
        settleUntil(10_000) { verseeditorvalue.isNotEmpty() }
        settleUntil(1_000) { false }
    }

    @Test
    fun verseImageIsFilteredAndSaved() {
        installBible()
        apicallonetime = 0
        imageEditRefresh.value = 0
        openVerseEditor()

        // Back arrow, the upload tile, then the backgrounds: the first background opens its sheet
        rule.onAllNodes(hasClickAction())[2].performClick()
        settleUntil(20_000) { runCatching { rule.onNode(sheetButton).assertIsDisplayed() }.isSuccess }
        rule.onNode(sheetButton).performClick()
        settleUntil(20_000) { rule.onAllNodesWithContentDescription(utils.verseEditor_Image_Filter_Tool).fetchSemanticsNodes().isNotEmpty() }
        // The third verse, named with its number under it
        assertTrue(shownPart("Que la lumière soit") && shownPart("Genèse 1: 3"))

        rule.onNodeWithContentDescription(utils.verseEditor_Image_Filter_Tool).performClick()
        settleUntil(20_000) { count(thumbnails) > 1 }
        val before = utils.imageEditerbitmap!!.getPixel(0, 0)
        assertNotEquals(Color.red(before), Color.blue(before))
        // The second thumbnail is the grey filter
        rule.onAllNodes(thumbnails)[1].performClick()
        val pixel = utils.imageEditerbitmap!!.getPixel(0, 0)
        assertEquals(Color.red(pixel), Color.green(pixel))
        assertEquals(Color.red(pixel), Color.blue(pixel))
        assertEquals(1, utils.position)

        // Done opens the finished picture with its save and share buttons; save is the first
        rule.onNodeWithContentDescription("Enregistrer").performClick()
        settleUntil(3_000) { false }
        rule.onAllNodes(sheetButton).onFirst().performClick()
        settleUntil(5_000) { ShadowToast.getTextOfLatestToast() == "Enregistré dans la galerie" }
        assertEquals("Enregistré dans la galerie", ShadowToast.getTextOfLatestToast())

        // The share button beside save offers the text and the picture; the picture goes out in the share
        val openShare = {
            rule.onNodeWithContentDescription("Enregistrer").performClick()
            settleUntil(3_000) { false }
            val save = rule.onAllNodes(sheetButton).onFirst().fetchSemanticsNode().boundsInRoot
            rule.onAllNodes(sheetButton and SemanticsMatcher("beside save") { abs(it.boundsInRoot.top - save.top) < 1f && it.boundsInRoot.left > save.left })
                .onFirst().performClick()
            settleUntil(2_000) { shown("With Backgrounds") }
        }
        openShare()
        rule.onNodeWithText("Simple text Share").assertIsEnabled()
        shadowOf(rule.activity).clearNextStartedActivities()
        rule.onNodeWithText("With Backgrounds").performClick()
        settleUntil(10_000) { shadowOf(rule.activity).peekNextStartedActivity() != null }
        val sent = shadowOf(rule.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.hasExtra(Intent.EXTRA_STREAM))

        // The text share opens the share sheet over the editor, whose text goes out as the verse with its reference
        openShare()
        rule.onNodeWithText("Simple text Share").performClick()
        settleUntil(2_000) { shown("Partager en texte") }
        rule.onNodeWithText("Partager en texte").performClick()
        settleUntil(2_000) { shadowOf(rule.activity).peekNextStartedActivity() != null }
        val text = shadowOf(rule.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains("Que la lumière soit") && text.endsWith("Genèse 1: 3"))
        // Cancel closes the sheet and leaves the editor
        openShare()
        rule.onNodeWithText("Simple text Share").performClick()
        settleUntil(2_000) { shown("Annuler") }
        rule.onNodeWithText("Annuler").performClick()
        settleUntil(2_000) { !shown("Partager en texte") }
        assertTrue(!shown("Partager en texte") && shownPart("Genèse 1: 3"))
        // The back key closes the sheet first and stays in the editor; the reader, reached by two more, shows none
        openShare()
        rule.onNodeWithText("Simple text Share").performClick()
        settleUntil(2_000) { shown("Partager en texte") }
        val back = { rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }; settleUntil(2_000) { false } }
        back()
        assertTrue(!shown("Partager en texte") && shownPart("Genèse 1: 3"))
        back()
        back()
        settleUntil(5_000) { shown(" Genèse ") }
        assertTrue(shown(" Genèse ") && !shown("Partager en texte"))
        verseeditorvalue.clear()
        utils.imageEditerbitmap = null
    }

    // The upload tile opens the system's picker; cancelling it stays on the backgrounds
    @Test
    fun cancelledPickerStaysOnTheBackgrounds() {
        installBible()
        apicallonetime = 0
        openVerseEditor()
        val backgrounds = utils.navControllerrs!!.currentDestination?.route

        rule.onAllNodes(hasClickAction())[1].performClick()
        settleUntil(1_000) { false }
        val picker = shadowOf(rule.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        rule.runOnUiThread { shadowOf(rule.activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null) }
        settleUntil(3_000) { false }
        assertEquals(backgrounds, utils.navControllerrs!!.currentDestination?.route)
        verseeditorvalue.clear()
    }
}
