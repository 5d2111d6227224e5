package com.velrovan.bibledarbyenfrancais.view.praises

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Praises: a category picked from the menu's praises lists its praises, each with its verse from the
// installed Bible, under the category's name.
@RunWith(RobolectricTestRunner::class)
class PraisesTest : AppRouteTest() {
    @Test
    fun categoryListsItsPraisesUnderItsName() {
        installBible()
        openFromMenu(rule.activity.getString(R.string.praises))
        settleUntil(10_000) { shown("Actions de grâces") }
        rule.onAllNodesWithText("Actions de grâces").onLast().performClick()
        settleUntil(10_000) { shown("Mon berger") }

        assertTrue(shown("Actions de grâces"))
        assertFalse(shown("Louanges"))
        assertTrue(shownPart("L'Éternel est mon berger: je ne manquerai de rien."))
    }
}
