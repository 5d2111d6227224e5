package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The heart on a product card of the shop adds the product to the favourites, a second tap takes it out.
@RunWith(RobolectricTestRunner::class)
class ProductFavouriteTest : AppRouteTest() {
    @Test
    fun heartTogglesTheProductInTheFavourites() {
        settleUntil(15_000) { false }
        // The shop's next-page bar keeps animating under the list: the clock is moved by hand only
        rule.mainClock.autoAdvance = false
        rule.runOnUiThread { utils.navControllerrs!!.navigate("bibleproductCategoryScreen") }
        settleUntil(10_000) { shown("Bible Darby reliée") }

        // Inside the card, the heart is the first clickable (then share and buy)
        val heart = rule.onAllNodes(hasClickAction() and hasAnyAncestor(hasText("Bible Darby reliée")))[0]
        heart.performClick()
        settleUntil(1_000) { false }
        val db = productDBViewmodel!!
        assertTrue(db.favornot("1"))
        assertEquals(listOf("1"), db.favouriteContent(true).map { it.product_id })

        heart.performClick()
        settleUntil(1_000) { false }
        assertFalse(db.favornot("1"))
        productContentList.clear()
        productCategoryList.clear()
    }
}
