package com.velrovan.bibledarbyenfrancais.view.TextQuotes

import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Text quotes: opening a quote category shows its quotes from the server.
@RunWith(RobolectricTestRunner::class)
class TextQuotesTest : AppRouteTest() {
    @Test
    fun categoryShowsItsQuotes() {
        settleUntil(15_000) { false }
        text = false
        rule.runOnUiThread { utils.navControllerrs!!.navigate("textquoteseditor /121 /Foi /0") }
        settleUntil(10_000) { shownPart("je ne manquerai de rien") }

        assertTrue(shownPart("je ne manquerai de rien"))
    }
}
