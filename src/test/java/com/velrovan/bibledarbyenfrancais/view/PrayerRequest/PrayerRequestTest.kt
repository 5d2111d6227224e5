package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.apiprayerReqListData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Posting prayer requests from the prayer wall's form and finding them on the wall and in "Mes prières".
@RunWith(RobolectricTestRunner::class)
class PrayerRequestTest : AppRouteTest() {
    private val prayer = "Priez pour mon examen de demain"
    private val second = "Priez pour ma grand-mère malade"

    @Test
    fun postedPrayersAreListedOnTheWallAndInMyPrayers() {
        installBible()
        openFromMenu(rule.activity.getString(R.string.Prayer_request))
        // Posting asks for an account first; once signed up, the form opens
        rule.onNodeWithContentDescription("create").performClick()
        settleUntil(3_000) { shown(rule.activity.getString(R.string.signup)) }
        signUp("prayer@example.org")
        settleUntil(3_000) { false }
        rule.onNode(hasSetTextAction()).performTextInput(prayer)
        rule.onNodeWithText("Post").performClick()
        settleUntil(10_000) { shown(prayer) }

        assertTrue(shown(prayer))
        assertEquals(prayer, apiprayerReqListData.first().post_text)

        // A second prayer, then "Mes prières" lists both of the user's prayers
        rule.onNodeWithContentDescription("create").performClick()
        settleUntil(3_000) { false }
        rule.onNode(hasSetTextAction()).performTextInput(second)
        rule.onNodeWithText("Post").performClick()
        settleUntil(10_000) { shown(second) }
        rule.onNodeWithText(rule.activity.getString(R.string.My_Prayer)).performClick()
        // The wall leaves the screen as it slides away
        settleUntil(3_000) { false }
        settleUntil(10_000) { shown(prayer) && shown(second) }
        assertEquals(Screen.MyPrayer.route, utils.navControllerrs?.currentDestination?.route)
        assertTrue(shown(prayer) && shown(second))
        apiprayerReqListData.clear()
    }
}
