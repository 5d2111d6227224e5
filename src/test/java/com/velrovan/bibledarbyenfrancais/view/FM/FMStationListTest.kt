package com.velrovan.bibledarbyenfrancais.view.FM

import android.view.View
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// FM radio: the country, then the city picked in the location popup lists that city's stations; once a station
// has played, the selector shows its station bar at the bottom.
@RunWith(RobolectricTestRunner::class)
class FMStationListTest : AppRouteTest() {
    @Test
    fun cityPickedInThePopupListsItsStations() {
        installBible()
        openFromMenu("Radio FM")

        settleUntil(10_000) { shown("France") }
        rule.onNodeWithText("France").performClick()
        settleUntil(10_000) { shown("Paris") }
        rule.onNodeWithText("Paris").performClick()
        settleUntil(10_000) { shown("Radio Espérance") }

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
}
