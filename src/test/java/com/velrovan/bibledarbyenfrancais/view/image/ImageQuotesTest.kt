package com.velrovan.bibledarbyenfrancais.view.image

import android.content.Intent
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.video.Reports
import com.velrovan.bibledarbyenfrancais.viewModel.Favouriteviewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// Job 42, image quotes: a category tile of the quotes screen opens its images; the first one, full screen, is kept
// as a favourite, shared and reported to the backend.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ImageQuotesTest : AppRouteTest() {
    private fun tap(text: String) = rule.onAllNodesWithText(text).onFirst().performClick()

    @Test
    fun categoryImageIsFavouritedSharedAndReported() {
        installBible()
        openFromMenu("Citations")
        settleUntil(10_000) { shown("Espérance") }
        tap("Espérance")
        settleUntil(10_000) { rule.onAllNodes(hasClickAction()).fetchSemanticsNodes().size > 2 }
        // The back arrow, the favourites icon, then the category's images
        rule.onAllNodes(hasClickAction())[2].performClick()
        settleUntil(10_000) { shown("Ajouter aux favoris") }
        tap("Ajouter aux favoris")
        settleUntil(2_000) { false }
        assertTrue(Favouriteviewmodel(rule.activity.application).checkfavimage("1111"))

        tap("Partager")
        settleUntil(10_000) { shown("Partager en texte") }
        tap("Partager en texte")
        settleUntil(2_000) { false }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(rule.activity).nextStartedActivity.action)

        // The info icon at the right of the top bar opens the report sheet; a reason, then Submit under them
        val top = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        rule.onAllNodes(hasClickAction())[top.indices.filter { top[it].boundsInRoot.top < 100f }.maxBy { top[it].boundsInRoot.left }].performClick()
        settleUntil(5_000) { shown(Reports.REPORT5.content) }
        tap(Reports.REPORT5.content)
        assertTrue(shown("Cancel"))
        tap("Submit")
        settleUntil(5_000) { ShadowToast.getTextOfLatestToast() == "successfully reported" }
        assertEquals("successfully reported", ShadowToast.getTextOfLatestToast())
        customShare.targetState = false
    }

    // A new user's favourite, downloaded from the favourites' own screen, is written where the app looks for it
    @Test
    fun favouriteIsDownloadedFromTheFavourites() {
        installBible()
        openFromMenu("Citations")
        settleUntil(10_000) { shown("Espérance") }
        tap("Espérance")
        // The category's second image (the first may be a favourite of an earlier test: the database outlives it)
        settleUntil(10_000) { rule.onAllNodes(hasClickAction()).fetchSemanticsNodes().size > 3 }
        rule.onAllNodes(hasClickAction())[3].performClick()
        settleUntil(10_000) { shown("Ajouter aux favoris") }
        tap("Ajouter aux favoris")
        settleUntil(2_000) { false }
        rule.activity.onBackPressedDispatcher.onBackPressed()
        settleUntil(3_000) { false }
        // The category's favourites icon opens the library's image quotes; the favourite's card opens it
        rule.onAllNodes(hasClickAction())[1].performClick()
        settleUntil(5_000) { false }
        rule.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollToIndexAction() and !hasAnyDescendant(hasText("Signets"))))[0].performClick()
        settleUntil(5_000) { false }
        // Back, delete, then download
        rule.onAllNodes(hasClickAction())[2].performClick()
        val saved = folderpath("1112", rule.activity)
        settleUntil(10_000) { saved.length() > 0 }
        assertTrue(saved.length() > 0)
    }
}
