package com.velrovan.bibledarbyenfrancais.view.FM

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// FM radio: the country, then the city picked in the location popup lists that city's stations.
@RunWith(RobolectricTestRunner::class)
class FMStationListTest : AppRouteTest() {
    @Test
    fun cityPickedInThePopupListsItsStations() {
        installBible()
        openFromMenu("Radio FM")

        settleUntil(10_000) { shown("France") }
        rule.onNodeWithText("France").performClick()
        settleUntil(10_000) { shown("Paris") }
        rule.onNodeWithText("Paris").performClick()
        settleUntil(10_000) { shown("Radio Espérance") }

        assertTrue(shown("Radio Espérance"))
        assertTrue(shown("Radio Louange"))
    }
}
