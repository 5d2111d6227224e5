package com.velrovan.bibledarbyenfrancais.view.praises

import android.content.Intent
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Praises: a category picked from the menu's praises lists its praises, each with its verse from the
// installed Bible, under the category's name; an opened praise shares its verse as text and opens it in the reader.
@RunWith(RobolectricTestRunner::class)
class PraisesTest : AppRouteTest() {
    // Reading the verse waits on the IO dispatcher before it navigates
    override val effectsOnMainThread get() = true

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

        // The praise opened: shared as text through the share sheet, with its verse and reference
        rule.onAllNodesWithText("Mon berger").onLast().performClick()
        val asText = rule.activity.getString(R.string.share_as_text)
        settleUntil(5_000) { shown(asText) }
        rule.onAllNodesWithText(asText).onLast().performClick()
        settleUntil(3_000) { rule.onAllNodesWithText(asText).fetchSemanticsNodes().size > 1 }
        rule.onAllNodesWithText(asText).onLast().performClick()
        val sent = shadowOf(rule.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("L'Éternel est mon berger: je ne manquerai de rien."))

        // Read: the reader opens at the verse
        settleUntil(2_000) { false }
        rule.onAllNodesWithText(rule.activity.getString(R.string.Read)).onLast().performClick()
        settleUntil(10_000) { utils.navControllerrs?.currentDestination?.route?.startsWith(Screen.home.route) == true && !shown(asText) }
        assertEquals(true, utils.navControllerrs?.currentDestination?.route?.startsWith(Screen.home.route))
        assertTrue(shownPart("L'Éternel est mon berger"))
    }
}
