package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The history lists past pushes from the backend; tapping one opens it.
@RunWith(RobolectricTestRunner::class)
class NotificationHistoryTest : AppRouteTest() {
    @Test
    fun tappedNotificationOpens() {
        installBible()
        // The bell at the right of the settings' top bar
        openSettings()
        val bar = with(rule.density) { 64.dp.toPx() }
        rule.onNode(hasClickAction() and SemanticsMatcher("at the top right") { it.boundsInRoot.bottom < bar && it.boundsInRoot.left > bar }).performClick()
        settleUntil(60_000) { shown("Verset du jour") }
        // The date of a push is shown as a date, not as the backend's milliseconds
        assertTrue(shownPart("Nov 2023") && !shownPart("1700086400000"))

        rule.onNodeWithText("Verset du jour").performClick()
        settleUntil(5_000) { shown("OK") }

        rule.onNodeWithText("OK").assertExists()
        assertEquals(2, rule.onAllNodesWithText("Car Dieu a tant aimé le monde.").fetchSemanticsNodes().size)
    }
}
