package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import android.app.Application
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.DbviewmodelProduct
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.ProductData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The heart on a product card of the shop adds the product to the favourites, a second tap takes it out.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductFavouriteTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun heartTogglesTheProductInTheFavourites() {
        val db = DbviewmodelProduct(ApplicationProvider.getApplicationContext<Application>())
        productDBViewmodel = db
        db.insertProduct(ProductData(0, "Édition reliée cuir.", "7", "", "http://127.0.0.1/p7", "Bible Darby reliée", "Bible reliée", "1", 1, 1L, false, 0L))
        val item = db.selectAll().first()
        compose.setContent {
            ListView(item, productViewmodel(), rememberCoroutineScope(), false, Color.Blue, {}, false)
        }
        // The card itself is the first clickable node, the heart the second
        val heart = compose.onAllNodes(hasClickAction())[1]

        heart.performClick()
        assertTrue(db.favornot("7"))
        assertEquals(listOf("7"), db.favouriteContent(true).map { it.product_id })

        heart.performClick()
        assertFalse(db.favornot("7"))
    }
}
