package com.velrovan.bibledarbyenfrancais.view

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The settings hub lists the settings; a tapped entry opens its screen.
@RunWith(RobolectricTestRunner::class)
class SettingsHubTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun colorsEntryOpensTheColourScreen() {
        val mainActivity = Robolectric.buildActivity(MainActivity::class.java).get()
        utils.sharedHelper.putString(mainActivity, utils.theme, "#3e54af")
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = Screen.newSettingScreen.route) {
                composable(Screen.newSettingScreen.route) { newSettingScreen(mainActivity, nav) }
                composable(Screen.themeColorSelectScreen.route) { }
            }
        }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Colors").fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithText("Colors").performClick()
        rule.waitForIdle()

        assertEquals(Screen.themeColorSelectScreen.route, nav.currentDestination?.route)
    }
}
