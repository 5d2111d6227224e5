package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Job 2: with theme 4 applied in the theme picker, home's dashboard shows the banners the backend sent, after its
// static verse page.
@RunWith(RobolectricTestRunner::class)
class MenuScreenHomeTest : AppRouteTest() {
    @After
    fun defaultTheme() { utils.APPTHEME = 1 }

    @Test
    fun themeFourHomeShowsTheBanners() {
        installBible()
        // Nothing in the app opens the theme picker: opened by its route. Its third page is theme 4.
        rule.runOnUiThread { utils.navControllerrs!!.navigate(Screen.themeschange.route) }
        settleUntil(5_000) { false }
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)).onFirst().performScrollToIndex(2)
        settleUntil(3_000) { shown("Apply Theme") }
        rule.onNodeWithText("Apply Theme").performClick()

        // The static page and the two banners
        val banners = hasScrollToIndexAction() and hasAnyDescendant(hasContentDescription("homescreen"))
        settleUntil(60_000) { rule.onAllNodes(banners).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(banners).performScrollToIndex(2)
    }
}
