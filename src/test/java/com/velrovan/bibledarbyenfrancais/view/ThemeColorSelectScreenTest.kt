/*
 * Drives the app from the settings to the Colors screen, taps the third swatch and checks the
 * stored theme preference. showScreen installs a Bible, opens the settings and scrolls to Night
 * Mode. When asked, it taps the last clickable node matching inRowOf("Night Mode"), then opens
 * Colors. Both tests start from it. In day mode the stored theme becomes utils.color_popup[2]; in
 * night mode it stays utils.color_popup[0].
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Settings -> Colors: the tapped colour becomes the app's theme colour and is stored.
@RunWith(RobolectricTestRunner::class)
class ThemeColorSelectScreenTest : AppRouteTest() {
    private fun showScreen(night: Boolean) {
        installBible()
        openSettings()
        rule.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Night Mode"))
        // onLast takes the final clickable match for that row, which the night test needs switched
        // on before Colors opens.
        if (night) rule.onAllNodes(hasClickAction() and inRowOf("Night Mode")).onLast().performClick()
        rule.onNodeWithText("Colors").performClick()
        settleUntil(3_000) { false }
    }

    // The colour swatches are the clickable items of the grid, in list order.
    private fun tapColour(index: Int) =
        rule.onAllNodes(hasClickAction() and hasParent(hasScrollToIndexAction()))[index].performClick()

    @Test
    fun tappedColourIsStoredAsTheTheme() {
        showScreen(night = false)

        tapColour(2)

        assertEquals(utils.color_popup[2], utils.sharedHelper.getString(rule.activity, utils.theme))
    }

    @Test
    fun colourCannotChangeInNightMode() {
        showScreen(night = true)

        tapColour(2)

        // Index 0 must still be stored, so the tap on index 2 has to have been ignored in night
        // mode.
        assertEquals(utils.color_popup[0], utils.sharedHelper.getString(rule.activity, utils.theme))
    }
}
