/*
 * Checks checkForInternet against Robolectric's connectivity shadow, first with its default
 * network and then with no network at all.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Screens show their offline view when checkForInternet is false.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckForInternetTest {
    @Test
    fun onlineWithANetworkAndOfflineWithout() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Robolectric's connectivity shadow starts with an active default network.
        assertTrue(checkForInternet(context))
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The default network and the active network info are both cleared, so the check finds no
        // network through either API.
        shadowOf(connectivityManager).setDefaultNetworkActive(false)
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        assertFalse(checkForInternet(context))
    }
}
