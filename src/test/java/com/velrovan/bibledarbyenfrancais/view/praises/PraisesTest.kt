package com.velrovan.bibledarbyenfrancais.view.praises

import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Praises: the home screen lists the praise categories the server has for the app.
@RunWith(RobolectricTestRunner::class)
class PraisesTest : AppRouteTest() {
    @Test
    fun categoriesAreListed() {
        settleUntil(15_000) { false }
        rule.runOnUiThread { utils.navControllerrs!!.navigate("Praises_homeScreen") }
        settleUntil(10_000) { shownPart("Actions de grâces") }

        assertTrue(shownPart("Louanges"))
        assertTrue(shownPart("Actions de grâces"))
    }
}
