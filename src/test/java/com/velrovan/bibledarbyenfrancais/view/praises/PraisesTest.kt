package com.velrovan.bibledarbyenfrancais.view.praises

import com.velrovan.bibledarbyenfrancais.AppRouteTest
import androidx.compose.ui.test.onAllNodesWithText
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Praises: the home screen lists the praise categories the server has for the app.
@RunWith(RobolectricTestRunner::class)
class PraisesTest : AppRouteTest() {
    private fun shown(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun categoriesAreListed() {
        settleUntil(15_000) { false }
        rule.runOnUiThread { utils.navControllerrs!!.navigate("Praises_homeScreen") }
        settleUntil(10_000) { shown("Actions de grâces") }

        assertTrue(shown("Louanges"))
        assertTrue(shown("Actions de grâces"))
    }
}
