package com.velrovan.bibledarbyenfrancais.view

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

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

    @Test
    fun donateOpensThePageInTheLocalCurrency() {
        val mainActivity = rule.activity
        settleUntil(15_000) { false }
        utils.sharedHelper.putString(mainActivity, utils.theme, "#3e54af")
        currencyCode = ""
        utils.sharedHelper.putString(mainActivity, "user_id", "7")
        utils.sharedHelper.putString(mainActivity, utils.accessToken, "token7")
        rule.runOnUiThread { utils.navControllerrs!!.navigate("Donation") }
        settleUntil(5_000) { false }

        rule.onNodeWithText("Donate").performClick()
        settleUntil(10_000) { loadedUrls(mainActivity.window.decorView).any { it.contains("?currency=") } }

        val url = loadedUrls(mainActivity.window.decorView).first { it.contains("?currency=") }
        assertTrue(url, url.startsWith(DonateUrl + "7?currency=EUR&color_code=3e54af"))
        currencyCode = ""
    }
}
