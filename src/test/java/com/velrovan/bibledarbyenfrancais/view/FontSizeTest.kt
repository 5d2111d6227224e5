package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.test.core.app.ActivityScenario
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.home.sliderPosition
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Job 56: Settings -> Font Settings: the size chosen on the slider is the reader's verse size, also after a restart.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FontSizeTest : AppRouteTest() {
    private fun verseSize() = mutableListOf<TextLayoutResult>().also { layouts ->
        rule.onAllNodesWithText("Au commencement", substring = true).onFirst().performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
    }[0].layoutInput.style.fontSize

    @Test
    fun chosenSizeReachesTheReaderAndOutlivesARestart() {
        installBible()
        openSettings()
        rule.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Font Settings"))
        rule.onNodeWithText("Font Settings").performClick()
        val slider = SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)
        settleUntil(5_000) { rule.onAllNodes(slider).fetchSemanticsNodes().isNotEmpty() }
        // Touched near 30 (12 to 40 along the track, which starts and ends a thumb's radius in)
        rule.onNode(slider).performTouchInput {
            val edge = 10.dp.toPx()
            click(Offset(edge + (width - 2 * edge) * (29.8f - 12f) / 28f, centerY))
        }
        repeat(2) {
            rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
            settleUntil(2_000) { false }
        }
        settleUntil(10_000) { shownPart("Au commencement") }
        assertEquals(30f, verseSize().value, 0.5f)

        // A restart: the new process's reader size starts at its initial value, then the app loads the stored one
        rule.activityRule.scenario.close()
        sliderPosition.floatValue = 1f
        ActivityScenario.launch(MainActivity::class.java).use {
            settleUntil(60_000) { shownPart("Au commencement") }
            assertEquals(30.sp, verseSize())
        }
    }
}
