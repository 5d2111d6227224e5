package com.velrovan.bibledarbyenfrancais.view.ChruchLaws

import com.velrovan.bibledarbyenfrancais.AppRouteTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.viewModel.church_laws_DB_viewmodel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Church laws: the laws the server has are listed and kept in Room for reading offline; a law made a
// favourite shows its text, without its page's style, from the favourites.
@RunWith(RobolectricTestRunner::class)
class ChurchLawsTest : AppRouteTest() {
    @Test
    fun lawsAreListedAndStored() {
        installBible()
        openFromMenu("Lois de l'Église")
        settleUntil(10_000) { shownPart("Le grand commandement") }

        assertTrue(shownPart("Les dix commandements"))
        val stored = church_laws_DB_viewmodel(ApplicationProvider.getApplicationContext()).getChurchLaws()
        assertTrue(stored.map { it.law_name }.containsAll(listOf("Les dix commandements", "Le grand commandement")))

        // The law's heart is the first of its icon buttons; the list's heart, top right, opens the favourites
        rule.onNodeWithText("Le grand commandement").performClick()
        settleUntil(5_000) { shownPart("Tu aimeras le Seigneur") }
        rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).onFirst().performClick()
        settleUntil(1_000) { false }
        rule.activity.onBackPressedDispatcher.onBackPressed()
        settleUntil(3_000) { shownPart("Les dix commandements") }
        val corner = with(rule.density) { 64.dp.toPx() }
        val width = rule.activity.window.decorView.width
        rule.onAllNodes(hasClickAction() and SemanticsMatcher("at the top right") { it.boundsInRoot.left > width - corner && it.boundsInRoot.bottom < 2 * corner })
            .onLast().performClick()
        settleUntil(5_000) { shownPart("Le grand commandement") }
        rule.onNodeWithText("Le grand commandement").performClick()
        settleUntil(5_000) { shownPart("Tu aimeras le Seigneur") }

        assertTrue(shownPart("Tu aimeras le Seigneur"))
        assertFalse(shownPart("background-color"))
    }
}
