/*
 * Drives the app to the FAQ screen and finds the WebView it hosts. It then calls the page's share
 * bridge as the page's share button would, and checks the text that lands in the shared
 * `contenttest` global. Both shared globals are reset at the end so later tests start from an
 * empty capture.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleFAQ

import com.velrovan.bibledarbyenfrancais.AppRouteTest
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Bible FAQ: the FAQ page runs in a WebView; sharing an answer from it hands on the title and the
// answer's plain text.
@RunWith(RobolectricTestRunner::class)
class BibleFAQTest : AppRouteTest() {
    /**
     * Searches the view tree depth-first and returns the view itself if it is a WebView, else the
     * first WebView found in a child's subtree; a leaf that is no WebView yields null.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun sharingAnAnswerTakesItsPlainText() {
        installBible()
        openFromMenu("Questions bibliques")
        settleUntil(5_000) { webView(rule.activity.window.decorView) != null }

        // `getJavascriptInterface` returns an untyped object, so the three-string share method is
        // looked up and invoked by reflection.
        val page = shadowOf(webView(rule.activity.window.decorView)!!).getJavascriptInterface("AndroidInterface")
        page.javaClass.getMethod("onShareButtonClick", String::class.java, String::class.java, String::class.java)
            .invoke(page, "2", "Qui est Jésus ?", "<p>Le <b>Fils</b> de Dieu</p>")
        settleUntil(3_000) { contenttest.isNotEmpty() }

        // The expected text shows the answer's HTML tags stripped and the answer joined to the
        // title by a blank line.
        assertEquals("Qui est Jésus ?\n\n Le Fils de Dieu.......", contenttest)
        // Emptying `contenttest` keeps a later test's wait on it from passing at once on this
        // test's leftover text.
        contenttest = ""; customShare.targetState = false
    }
}
