package com.velrovan.bibledarbyenfrancais.view.verseeditor

import android.Manifest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

// Job 44, verse editor: the verse bar's "Éditeur de verset" opens the backgrounds for the tapped verse; one of
// them opens the editor with the verse, whose picture is saved to the gallery.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class VerseEditorSaveTest : AppRouteTest() {
    private val sheetButton = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)

    @Test
    fun verseImageIsSaved() {
        installBible()
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        apicallonetime = 0
        rule.onAllNodesWithText("Au commencement", substring = true).onFirst().performClick()
        settleUntil(2_000) { shown("Éditeur de verset") }
        rule.onNodeWithText("Éditeur de verset").performClick()
        settleUntil(10_000) { verseeditorvalue.isNotEmpty() }
        assertEquals("quotesImagecategory /{index} /{booknum} /{chapternum}", utils.navControllerrs!!.currentDestination!!.route)
        settleUntil(1_000) { false }

        // Back arrow, the upload tile, then the backgrounds: the first background opens its sheet
        rule.onAllNodes(hasClickAction())[2].performClick()
        settleUntil(20_000) { runCatching { rule.onNode(sheetButton).assertIsDisplayed() }.isSuccess }
        rule.onNode(sheetButton).performClick()
        settleUntil(20_000) { shownPart("Au commencement") }
        rule.onNodeWithContentDescription("Enregistrer").performClick()
        settleUntil(3_000) { false }
        rule.onAllNodes(sheetButton).onFirst().performClick()
        settleUntil(5_000) { ShadowToast.getTextOfLatestToast() == "Enregistré dans la galerie" }
        assertEquals("Enregistré dans la galerie", ShadowToast.getTextOfLatestToast())
        verseeditorvalue.clear()
    }
}
