package com.velrovan.bibledarbyenfrancais.view.TextQuotes

import com.velrovan.bibledarbyenfrancais.AppRouteTest
import androidx.compose.ui.test.onAllNodesWithText
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Text quotes: opening a quote category shows its quotes from the server.
@RunWith(RobolectricTestRunner::class)
class TextQuotesTest : AppRouteTest() {
    private fun shown(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun categoryShowsItsQuotes() {
        settleUntil(15_000) { false }
        text = false
        rule.runOnUiThread { utils.navControllerrs!!.navigate("textquoteseditor /121 /Foi /0") }
        settleUntil(10_000) { shown("je ne manquerai de rien") }

        assertTrue(shown("je ne manquerai de rien"))
    }
}
