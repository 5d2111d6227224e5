package com.velrovan.bibledarbyenfrancais.view

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.isBlockedpopup
import com.velrovan.bibledarbyenfrancais.view.splashscreens.OpenBlockPopup
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// A blocked app: the stored block answer raises the notice, which names the replacement app.
@RunWith(RobolectricTestRunner::class)
class BlockedAppTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @After
    fun unblock() { isBlockedpopup = false }

    @Test
    fun blockedAppShowsTheReplacementApp() {
        val mainActivity = Robolectric.buildActivity(MainActivity::class.java).get()
        mapOf("ISBLOCKED" to "1", "IS_BLOCKAPP_APPLINK" to "https://example.org/app", "IS_BLOCKAPP_APP_LOGO" to "https://example.org/logo.png",
            "IS_BLOCKAPP_APPNAME" to "Bible Nouvelle", "IS_BLOCKAPP_CANCEL_BUTTON" to "0")
            .forEach { (key, value) -> utils.sharedHelper.putString(mainActivity, key, value) }

        OpenBlockPopup(mainActivity)
        assertTrue(isBlockedpopup)

        rule.setContent { isblockedScreen(mainActivity) }
        rule.onNodeWithText("Bible Nouvelle", substring = true).assertExists()
    }
}
