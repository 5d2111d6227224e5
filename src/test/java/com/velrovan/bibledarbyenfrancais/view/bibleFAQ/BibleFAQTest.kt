package com.velrovan.bibledarbyenfrancais.view.bibleFAQ

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import backendstub.BackendStub
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

// Bible FAQ: the FAQ page runs in a WebView; sharing an answer from it hands on the title and the
// answer's plain text.
@RunWith(RobolectricTestRunner::class)
class BibleFAQTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    // Lets the app run for a while: its splash and screens animate, so the test clock is moved by hand
    private fun settleUntil(millis: Long, done: () -> Boolean) {
        var left = millis
        while (left > 0 && !done()) {
            rule.mainClock.advanceTimeBy(250)
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            left -= 250
        }
    }

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun sharingAnAnswerTakesItsPlainText() {
        settleUntil(15_000) { false }
        rule.runOnUiThread { utils.navControllerrs!!.navigate("BibleFAQScreen") }
        settleUntil(5_000) { webView(rule.activity.window.decorView) != null }

        val page = shadowOf(webView(rule.activity.window.decorView)!!).getJavascriptInterface("AndroidInterface")
        page.javaClass.getMethod("onShareButtonClick", String::class.java, String::class.java, String::class.java)
            .invoke(page, "2", "Qui est Jésus ?", "<p>Le <b>Fils</b> de Dieu</p>")
        settleUntil(3_000) { contenttest.isNotEmpty() }

        assertEquals("Qui est Jésus ?\n\n Le Fils de Dieu.......", contenttest)
        contenttest = ""
    }

    companion object {
        private var backend: BackendStub? = null

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendStub.start(0)
            System.setProperty("bible.backend.url", backend!!.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend?.stop()
        }
    }
}
