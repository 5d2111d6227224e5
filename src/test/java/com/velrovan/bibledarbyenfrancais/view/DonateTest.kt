/*
 * Drives the app, under the fr-rFR qualifiers, from the installed Bible through Settings to the
 * donation entry and a login, then checks the address a web view in the window loaded. loadedUrls
 * walks the view tree and collects the last URL that the Robolectric shadow of each WebView
 * recorded. The test uses it first to wait for the donation page and then to read its address.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.app.AlertDialog
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

// Donate, logged in: the page opens for this user in the currency of the country (France here).
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class DonateTest : AppRouteTest() {
    // The pages the web views of the screen loaded
    private fun loadedUrls(view: View): List<String> = when (view) {
        is WebView -> listOfNotNull(shadowOf(view).lastLoadedUrl)
        is ViewGroup -> (0 until view.childCount).flatMap { loadedUrls(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only the start of the URL is checked, so any parameters after the colour code are free to
     * vary.
     */
    @Test
    fun donateOpensThePageInTheLocalCurrency() {
        val mainActivity = rule.activity
        // Emptied before the flow; the URL asserted at the end must still carry EUR.
        currencyCode = ""
        installBible()
        openSettings()
        // The settings list is scrolled first, because a lazy list item that is off screen cannot
        // be found by its text.
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(mainActivity.getString(R.string.donation)))
        rule.onNodeWithText(mainActivity.getString(R.string.donation)).performClick()
        // The condition never holds, so this only lets the donation screen settle for the whole
        // span.
        settleUntil(5_000) { false }
        // Donating asks for a login: the stand-in's account, typed on the donation's login page
        rule.onNodeWithText("Donate").performClick()
        // Tapping Donate raises a dialog, and its positive button leads to the login page.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settleUntil(2_000) { false }
        // Fields are picked by their order in the semantics tree: the first is the e-mail and the
        // second is the password.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("jean@example.org")
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("secret1")
        rule.onNode(hasText(mainActivity.getString(R.string.login_in)) and hasClickAction()).performClick()
        // After login a further dialog appears, and its confirmation is what loads the page.
        settleUntil(10_000) { ShadowAlertDialog.getLatestAlertDialog().isShowing }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settleUntil(10_000) { loadedUrls(mainActivity.window.decorView).any { it.contains("?currency=") } }

        val url = loadedUrls(mainActivity.window.decorView).first { it.contains("?currency=") }
        // The URL must be DonateUrl followed by "1", the EUR currency and the colour code; passing
        // url as the message shows the actual address on failure.
        assertTrue(url, url.startsWith(DonateUrl + "1?currency=EUR&color_code=3e54af"))
    }
}
