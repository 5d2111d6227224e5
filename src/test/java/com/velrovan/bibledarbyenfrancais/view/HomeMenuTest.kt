package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The home dashboard shows the enabled modules; a tapped module tile opens its screen.
@RunWith(RobolectricTestRunner::class)
class HomeMenuTest : AppRouteTest() {
    @Test
    fun searchTileOpensSearch() {
        installBible()
        // Home's menu button opens the module tiles
        rule.onAllNodesWithContentDescription("Menu").onLast().performClick()
        // The tiles are read after a short pause on the main looper
        settleUntil(5_000) { shown("Rechercher") }

        rule.onAllNodesWithText("Rechercher").onFirst().performClick()
        settleUntil(3_000) { false }

        assertEquals(Screen.search.route, utils.navControllerrs?.currentDestination?.route)
    }
}
