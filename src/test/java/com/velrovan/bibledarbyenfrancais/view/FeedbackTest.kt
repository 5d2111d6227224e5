/*
 * Signs up a new account through Settings' User Account entry, then opens Feedback and checks the
 * address the web form loaded. The URL must start with the feedback base URL, the device id and
 * the Android device type, and end with the new user's id. findWebView searches the view tree
 * depth-first and returns the first WebView it meets, or null when there is none.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.Utils.Development
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Feedback (from the settings) opens the web form for this device and user.
@RunWith(RobolectricTestRunner::class)
class FeedbackTest : AppRouteTest() {
    /**
     * firstNotNullOfOrNull stops at the first child subtree that holds a WebView, so if there are
     * several web views only the earliest in child order is used.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun feedbackLoadsTheFormOfThisDevice() {
        val mainActivity = rule.activity
        installBible()
        openSettings()
        rule.onNodeWithText("User Account").performClick()
        settleUntil(5_000) { false }
        signUp("feedback@example.org")
        // Colors showing again marks the return to Settings once the sign-up is done.
        settleUntil(5_000) { shown("Colors") }
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Feedback"))
        rule.onNodeWithText("Feedback").performClick()
        // Polls until a web view exists and has recorded a loaded URL, since the page may come a
        // moment after the tap.
        settleUntil(5_000) { findWebView(mainActivity.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }

        val url = shadowOf(findWebView(mainActivity.window.decorView)!!).lastLoadedUrl
        // The device id follows the base URL directly, so the base URL has to end where the id's
        // value begins.
        assertTrue(url.startsWith(Development().feedbackUrl + utils.GetDevice_UDID(mainActivity) + "&device_type=Android"))
        // The account signed up above, the stand-in's second
        assertTrue(url.endsWith("&user_id=2"))
    }
}
