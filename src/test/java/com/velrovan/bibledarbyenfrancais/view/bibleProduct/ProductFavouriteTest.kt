package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import android.content.Intent
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The shop: after switching category, a product's details open, its heart makes it a favourite and "Visit"
// opens its store link; fetched again, the list shows it once.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProductFavouriteTest : AppRouteTest() {
    @After
    fun clearLists() {
        productContentList.clear()
        productCategoryList.clear()
    }

    @Test
    fun productOfASwitchedCategoryIsFavouritedAndBought() {
        installBible()
        rule.onAllNodesWithContentDescription("Menu").onLast().performClick()
        settleUntil(5_000) { shown("Produits bibliques") }
        // The shop's next-page bar keeps animating under the list: the clock is moved by hand only
        rule.mainClock.autoAdvance = false
        rule.onAllNodesWithText("Produits bibliques").onFirst().performClick()
        settleUntil(10_000) { shown("Bible de poche") }

        rule.onNodeWithText("Livres").performClick()
        settleUntil(5_000) { shown("Commentaire des Psaumes") }
        rule.onNodeWithText("Bibles").performClick()
        settleUntil(5_000) { shown("Bible de poche") }
        rule.onNodeWithText("Bible de poche").performClick()
        settleUntil(5_000) { shown("Petit format.") && shown("Visit") }

        // Below the top bar: the detail's heart, then its share icon
        rule.onAllNodes(hasContentDescription("") and hasClickAction() and SemanticsMatcher("below the top bar") { it.boundsInRoot.top > 60f })[0].performClick()
        settleUntil(1_000) { false }
        assertTrue(productDBViewmodel!!.favornot("2"))

        settleUntil(1_000) { shown("Visit") }
        rule.onNodeWithText("Visit").performClick()
        val opened = shadowOf(rule.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.endsWith("pages/product2"))

        // Back on the list, the category fetched again still lists the favourite once
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        settleUntil(3_000) { shown("Livres") }
        rule.onNodeWithText("Livres").performClick()
        settleUntil(5_000) { shown("Commentaire des Psaumes") }
        rule.onNodeWithText("Bibles").performClick()
        settleUntil(5_000) { shown("Bible de poche") }
        assertEquals(1, productContentList.count { it.product_id == "2" })
    }
}
