package com.velrovan.bibledarbyenfrancais.view

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.compose.rememberNavController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.Utils.Development
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Feedback opens the web form for this device and user.
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun feedbackLoadsTheFormOfThisDevice() {
        val mainActivity = Robolectric.buildActivity(MainActivity::class.java).get()
        utils.sharedHelper.putString(mainActivity, utils.theme, "#3e54af")
        utils.sharedHelper.putString(mainActivity, "user_id", "7")
        rule.setContent { feedback(rememberNavController(), mainActivity, "newSettingScreen") }
        rule.waitForIdle()

        val url = shadowOf(findWebView(rule.activity.window.decorView)!!).lastLoadedUrl
        assertTrue(url.startsWith(Development().feedbackUrl + utils.GetDevice_UDID(mainActivity) + "&device_type=Android"))
        assertTrue(url.endsWith("&user_id=7"))
        utils.sharedHelper.putString(mainActivity, "user_id", "")
    }
}
