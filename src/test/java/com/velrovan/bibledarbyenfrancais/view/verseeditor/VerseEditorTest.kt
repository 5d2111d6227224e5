package com.velrovan.bibledarbyenfrancais.view.verseeditor

import android.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// Verse image editor, filter tool: tapping the grey filter puts a grey copy of the background in the preview.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone tall enough for the 500dp preview and the tools under it
@Config(qualifiers = "w360dp-h800dp")
class VerseEditorFilterTest : AppRouteTest() {
    private val sheetButton = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
    private val thumbnails = hasClickAction() and hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange))
    private fun count(m: SemanticsMatcher) = rule.onAllNodes(m).fetchSemanticsNodes().size

    @Test
    fun greyFilterTurnsTheBackgroundGrey() {
        settleUntil(15_000) { false }
        apicallonetime = 0
        imageEditRefresh.value = 0
        rule.runOnUiThread { utils.navControllerrs!!.navigate("quotesImagecategory /0 /1 /0") }
        settleUntil(10_000) { verseeditorvalue.isNotEmpty() }
        settleUntil(1_000) { false }

        // Back arrow, the upload tile, then the backgrounds: the first background opens its sheet
        rule.onAllNodes(hasClickAction())[2].performClick()
        settleUntil(20_000) { runCatching { rule.onNode(sheetButton).assertIsDisplayed() }.isSuccess }
        rule.onNode(sheetButton).performClick()
        settleUntil(20_000) { rule.onAllNodesWithContentDescription(utils.verseEditor_Image_Filter_Tool).fetchSemanticsNodes().isNotEmpty() }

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
        verseeditorvalue.clear()
        utils.imageEditerbitmap = null
    }
}
