package com.velrovan.bibledarbyenfrancais.view

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.commonUI.CommonUIObjects
import com.velrovan.bibledarbyenfrancais.commonUI.commonMenuAdd
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.home.readName
import com.velrovan.bibledarbyenfrancais.view.home.versevalues
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The home dashboard shows the enabled modules; a tapped module tile opens its screen.
@RunWith(RobolectricTestRunner::class)
class HomeMenuTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @After
    fun clearLists() {
        CommonUIObjects.commonMenuList.clear()
        readName.clear()
        versevalues.clear()
    }

    @Test
    fun searchTileOpensSearch() {
        val mainActivity = Robolectric.buildActivity(MainActivity::class.java).get()
        utils.sharedHelper.putString(mainActivity, utils.theme, "#3e54af")
        runBlocking { commonMenuAdd(mainActivity, this) }
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = Screen.menu.route) {
                composable(Screen.menu.route) { menuscreen(nav, mainActivity) }
                composable(Screen.search.route) { }
            }
        }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Rechercher").fetchSemanticsNodes().isNotEmpty() }

        rule.onAllNodesWithText("Rechercher").onFirst().performClick()
        rule.waitForIdle()

        assertEquals(Screen.search.route, nav.currentDestination?.route)
    }
}
