package com.velrovan.bibledarbyenfrancais.view

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import backendstub.BackendStub
import com.velrovan.bibledarbyenfrancais.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

// Donate, logged in: the page opens for this user in the currency of the country (France here).
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class DonateTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    companion object {
        private lateinit var stub: BackendStub

        @BeforeClass @JvmStatic
        fun startStub() {
            stub = BackendStub.start(0)
            System.setProperty("bible.backend.url", stub.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopStub() = stub.stop()
    }

    // The pages the web views of the screen loaded (the home tab shows the dashboard page).
    private fun loadedUrls(view: View): List<String> = when (view) {
        is WebView -> listOfNotNull(shadowOf(view).lastLoadedUrl)
        is ViewGroup -> (0 until view.childCount).flatMap { loadedUrls(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun donateOpensThePageInTheLocalCurrency() {
        val mainActivity = Robolectric.buildActivity(MainActivity::class.java).get()
        utils.sharedHelper.putString(mainActivity, utils.theme, "#3e54af")
        currencyCode = ""
        utils.sharedHelper.putString(mainActivity, "user_id", "7")
        utils.sharedHelper.putString(mainActivity, utils.accessToken, "token7")
        rule.setContent { fundDonation(mainActivity, rememberNavController()) }

        rule.onNodeWithText("Donate").performClick()
        rule.waitUntil(10_000) { loadedUrls(rule.activity.window.decorView).any { it.contains("?currency=") } }

        val url = loadedUrls(rule.activity.window.decorView).first { it.contains("?currency=") }
        assertTrue(url, url.startsWith(DonateUrl + "7?currency=EUR&color_code=3e54af"))
        utils.sharedHelper.putString(mainActivity, "user_id", "")
        utils.sharedHelper.putString(mainActivity, utils.accessToken, "")
        currencyCode = ""
    }
}
