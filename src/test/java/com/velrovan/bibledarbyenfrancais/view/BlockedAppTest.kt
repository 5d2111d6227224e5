/*
 * Checks that a stored block answer raises the block notice and that the notice names the
 * replacement app. The block settings are written through the shared helper before OpenBlockPopup
 * reads them.
 */
package com.velrovan.bibledarbyenfrancais.view

import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.navigation.isBlockedpopup
import com.velrovan.bibledarbyenfrancais.view.splashscreens.OpenBlockPopup
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A blocked app: the stored block answer raises the notice over the app, which names the replacement app.
@RunWith(RobolectricTestRunner::class)
class BlockedAppTest : AppRouteTest() {
    /**
     * isBlockedpopup is a process-wide flag, so it is cleared here to keep later tests in the same
     * JVM unblocked.
     */
    @After
    fun unblock() { isBlockedpopup = false }

    @Test
    fun blockedAppShowsTheReplacementApp() {
        val mainActivity = rule.activity
        settleUntil(15_000) { false }
        mapOf("ISBLOCKED" to "1", "IS_BLOCKAPP_APPLINK" to "https://example.org/app", "IS_BLOCKAPP_APP_LOGO" to "https://example.org/logo.png",
            "IS_BLOCKAPP_APPNAME" to "Bible Nouvelle", "IS_BLOCKAPP_CANCEL_BUTTON" to "0")
            .forEach { (key, value) -> utils.sharedHelper.putString(mainActivity, key, value) }

        // The popup is opened on the UI thread, and the flag is already set when this call
        // returns.
        rule.runOnUiThread { OpenBlockPopup(mainActivity) }
        assertTrue(isBlockedpopup)
        settleUntil(5_000) { shownPart("Bible Nouvelle") }

        assertTrue(shownPart("Bible Nouvelle"))
    }
}
