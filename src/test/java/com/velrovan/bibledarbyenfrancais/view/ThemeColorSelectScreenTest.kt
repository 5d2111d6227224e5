package com.velrovan.bibledarbyenfrancais.view

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import com.velrovan.bibledarbyenfrancais.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Settings -> Colors: the tapped colour becomes the app's theme colour and is stored.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeColorSelectScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    private fun showScreen(): MainActivity {
        val mainActivity = Robolectric.buildActivity(MainActivity::class.java).get()
        rule.setContent { themeColorSelectScreen(mainActivity, rememberNavController()) }
        return mainActivity
    }

    // Every clickable node but the back button is a colour swatch, in list order.
    private fun tapColour(index: Int) =
        rule.onAllNodes(hasClickAction() and !hasContentDescription("Back"))[index].performClick()

    @Test
    fun tappedColourIsStoredAsTheTheme() {
        val mainActivity = showScreen()

        tapColour(2)

        assertEquals(utils.color_popup[2], utils.sharedHelper.getString(mainActivity, utils.theme))
    }

    @Test
    fun colourCannotChangeInNightMode() {
        val mainActivity = Robolectric.buildActivity(MainActivity::class.java).get()
        utils.sharedHelper.putString(mainActivity, utils.theme, utils.color_popup[0])
        utils.sharedHelper.putBoolean(mainActivity, utils.dark, true)
        rule.setContent { themeColorSelectScreen(mainActivity, rememberNavController()) }

        tapColour(2)

        assertEquals(utils.color_popup[0], utils.sharedHelper.getString(mainActivity, utils.theme))
    }
}
