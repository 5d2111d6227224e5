package com.velrovan.bibledarbyenfrancais.view.FM

import android.view.View
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.math.abs

// FM radio: the country, then the city picked in the location popup lists that city's stations; once a station
// has played, the selector shows its station bar at the bottom.
@RunWith(RobolectricTestRunner::class)
class FMStationListTest : AppRouteTest() {
    // The shared player outlives a test in the same JVM; on a device it ends with the process
    @After
    fun releasePlayer() {
        utils.FMexoPlayer?.release()
        utils.FMexoPlayer = null
    }

    // Radio FM from home's menu, then France in the location popup
    private fun openFranceCities() {
        installBible()
        openFromMenu("Radio FM")
        settleUntil(10_000) { shown("France") }
        rule.onNodeWithText("France").performClick()
        settleUntil(10_000) { shown("Paris") }
    }

    // Then Paris
    private fun openParisStations() {
        openFranceCities()
        rule.onNodeWithText("Paris").performClick()
        settleUntil(10_000) { shown("Radio Espérance") }
    }

    @Test
    fun cityPickedInThePopupListsItsStations() {
        openParisStations()

        assertTrue(shown("Radio Espérance"))
        assertTrue(shown("Radio Louange"))

        // The station plays in the player, whose top-left arrow goes back to the selector; there the station bar (the
        // full-width row with a name, which opens the player) lies at the bottom of the screen
        rule.onAllNodesWithText("Radio Espérance").onFirst().performClick()
        settleUntil(10_000) { utils.FMexoPlayer != null }
        settleUntil(3_000) { false }
        rule.onAllNodes(hasClickAction() and SemanticsMatcher("top left") { it.boundsInRoot.left < 20f && it.boundsInRoot.bottom < 56f }).onFirst().performClick()
        val screen = rule.activity.findViewById<View>(android.R.id.content)!!
        val bar = { rule.onAllNodes(hasClickAction() and hasText("", substring = true)).fetchSemanticsNodes().filter { it.boundsInRoot.width >= screen.width - 1f } }
        settleUntil(10_000) { bar().isNotEmpty() }
        settleUntil(1_000) { false }
        assertEquals(screen.height.toFloat(), bar().single().boundsInRoot.bottom, 2f)
    }

    // Backed out of France's cities to the countries, France tapped again lists its cities again
    @Test
    fun sameCountryTappedAgainListsItsCities() {
        openFranceCities()
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        settleUntil(5_000) { !shown("Paris") }
        // The list's row, below the chosen place's name
        rule.onAllNodesWithText("France").onLast().performClick()
        settleUntil(10_000) { shown("Paris") }
        assertTrue(shown("Paris"))
    }

    // In the player, the button left of play/pause goes back to the city's previous station (the stand-in's short
    // streams have run on to the last one, Radio Louange, by then)
    @Test
    fun previousButtonPlaysThePreviousStation() {
        openParisStations()
        rule.onAllNodesWithText("Radio Espérance").onFirst().performClick()
        settleUntil(15_000) { utils.FMexoPlayer?.currentMediaItemIndex == 1 && shown("Radio Louange") }

        val play = rule.onNodeWithContentDescription("pause").fetchSemanticsNode().boundsInRoot
        rule.onAllNodes(hasClickAction() and SemanticsMatcher("left of play") { it.boundsInRoot.right < play.left && abs(it.boundsInRoot.center.y - play.center.y) < 20f })
            .onFirst().performClick()
        settleUntil(5_000) { shown("Radio Espérance") }
        assertTrue(shown("Radio Espérance"))
    }
}
