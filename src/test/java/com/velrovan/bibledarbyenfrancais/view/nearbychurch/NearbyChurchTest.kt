package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import android.Manifest
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// Nearby churches from the device's location (the location stand-in's fix near Lyon): the nearest is
// listed first, opens and is saved.
@RunWith(RobolectricTestRunner::class)
class NearbyChurchTest : AppRouteTest() {
    @Test
    fun churchesNearTheDeviceAreListedOpenedAndSaved() {
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        installBible()
        openFromMenu(rule.activity.getString(R.string.module_title), last = true)
        settleUntil(15_000) { shown("Temple du Change") }
        assertEquals("Temple du Change", utils.homeScreenList.first().chruch_name)

        rule.onAllNodesWithText("Temple du Change").onFirst().performClick()
        settleUntil(5_000) { utils.navControllerrs?.currentDestination?.route == Screen.fHomeScreen.route }
        assertEquals(Screen.fHomeScreen.route, utils.navControllerrs?.currentDestination?.route)

        // The church's page saves it with its icon
        rule.onAllNodesWithContentDescription("image description").onFirst().performClick()
        settleUntil(2_000) { false }
        assertEquals(rule.activity.getString(R.string.label_Added_To_Favourites), ShadowToast.getTextOfLatestToast())
        assertTrue(utils.chrchFav_viewmodel!!.getSingleChruchFavBoolean(utils.homeScreenList.first().id))
    }
}
