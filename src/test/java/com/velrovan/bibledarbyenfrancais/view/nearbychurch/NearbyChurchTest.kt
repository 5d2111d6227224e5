package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import android.Manifest
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.espresso.Espresso.pressBack
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// Nearby churches, from their own tile: from the device's location (the location stand-in's fix near Lyon)
// the nearest is listed first, opens, is saved and shows its hours of today in My Library; without the
// location, a city picked in the manual search lists its churches, and so does one typed whole in a later search.
@RunWith(RobolectricTestRunner::class)
class NearbyChurchTest : AppRouteTest() {
    @Test
    fun churchesNearTheDeviceAreListedOpenedAndSaved() {
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        installBible()
        openFromMenu(rule.activity.getString(R.string.nearby_churches))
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

        // Back to the reader, then My Library's churches: the saved church is open today (every day at these hours)
        pressBack()
        settleUntil(3_000) { false }
        pressBack()
        settleUntil(10_000) { shownPart("Au commencement") }
        openFromMenu("Ma bibliothèque")
        // The tabs' row, composed anew as it scrolls, to its ninth tab
        runCatching { rule.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("Signets"))).performScrollToIndex(8) }
        settleUntil(1_000) { false }
        rule.onNodeWithText("Églises").performClick()
        settleUntil(10_000) { shown("Temple du Change") }
        assertTrue(shownPart("09:00 - 12:00 , 17:00 - 19:00"))
        assertFalse(shown("Closed"))
    }

    @Test
    fun cityPickedInTheManualSearchListsItsChurches() {
        installBible()
        openFromMenu(rule.activity.getString(R.string.nearby_churches))
        // Without the location permission: past the GPS notice, to the manual choice
        settleUntil(10_000) { shown(rule.activity.getString(R.string.do_not_allow)) }
        rule.onNodeWithText(rule.activity.getString(R.string.do_not_allow)).performClick()
        settleUntil(2_000) { false }
        rule.onNodeWithText("Choose your location manually").performScrollTo().performClick()
        settleUntil(3_000) { false }
        rule.onNode(hasSetTextAction()).performTextInput("Lyo")
        settleUntil(10_000) { shown("Lyon") }
        rule.onNodeWithText("Lyon").performClick()
        settleUntil(10_000) { shown("Temple du Change") }

        assertTrue(shown("Temple du Change"))
        assertFalse(shown("Temple de l'Oratoire"))

        // The top bar's search opens the same search again: another city's whole name in one go, as a paste or the
        // keyboard's commit gives it, lists that city
        rule.onNodeWithContentDescription("Close").performClick()
        settleUntil(3_000) { false }
        rule.onNode(hasSetTextAction()).performTextClearance()
        rule.onNode(hasSetTextAction()).performTextInput("Paris")
        val paris = hasText("Paris") and hasClickAction() and !hasSetTextAction()
        settleUntil(10_000) { rule.onAllNodes(paris).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(paris).performClick()
        settleUntil(10_000) { shown("Temple de l'Oratoire") }
        assertTrue(shown("Temple de l'Oratoire"))
        assertFalse(shown("Temple du Change"))
    }
}
