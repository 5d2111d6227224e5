package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The settings hub lists the settings; a tapped entry opens its screen.
@RunWith(RobolectricTestRunner::class)
class SettingsHubTest : AppRouteTest() {
    @Test
    fun colorsEntryOpensTheColourScreen() {
        settleUntil(15_000) { false }
        rule.runOnUiThread { utils.navControllerrs!!.navigate(Screen.newSettingScreen.route) }
        settleUntil(10_000) { rule.onAllNodesWithText("Colors").fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithText("Colors").performClick()
        settleUntil(3_000) { false }

        assertEquals(Screen.themeColorSelectScreen.route, utils.navControllerrs!!.currentDestination?.route)
    }
}
