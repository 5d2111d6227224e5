package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

// Posting prayer requests from the prayer wall's form and finding them on the wall and in "Mes prières"; the
// Amen and Praying given on the wall are kept after "Mes prières", and an Amen taken back leaves the wall and the server;
// a prayer's card opens its page with its whole text, "?" and "%" in it included
@RunWith(RobolectricTestRunner::class)
class PrayerRequestTest : AppRouteTest() {
    private val prayer = "Priez pour mon examen de demain"
    private val second = "Pourquoi moi ? Priez à 100 % pour ma grand-mère malade"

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
        // Amen on it (the newest post is on top)
        rule.onAllNodesWithText("Amen 0")[0].performClick()
        settleUntil(2_000) { false }

        // A second prayer (the wall is fetched anew), marked Praying, then "Mes prières" lists both of the user's prayers
        rule.onNodeWithContentDescription("create").performClick()
        settleUntil(3_000) { false }
        rule.onNode(hasSetTextAction()).performTextInput(second)
        rule.onNodeWithText("Post").performClick()
        settleUntil(10_000) { shown(second) && shown("Amen 1") }
        rule.onAllNodesWithText("Praying 0")[0].performClick()
        settleUntil(2_000) { false }
        rule.onNodeWithText(rule.activity.getString(R.string.My_Prayer)).performClick()
        // The wall leaves the screen as it slides away
        settleUntil(3_000) { false }
        settleUntil(10_000) { shown(prayer) && shown(second) }
        assertEquals(Screen.MyPrayer.route, utils.navControllerrs?.currentDestination?.route)
        assertTrue(shown(prayer) && shown(second))

        // Back on the wall both marks and their counts are kept
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        settleUntil(3_000) { false }
        settleUntil(5_000) { shown("Amen 1") && shown("Praying 1") }
        assertTrue(shown("Amen 1") && shown("Praying 1"))
        // The Amen taken back: its count drops on the wall and on the server, the Praying stays
        val user = utils.sharedHelper.getLong(rule.activity, "CHECKACCOUNTISALREADYLOGGEDIN")
        val mine = { URL(backend!!.baseUrl() + "prayer/mine?app_id=" + utils.sharedHelper.getString(rule.activity, "BIBLECATEGORYID") + "&user_id=$user&page=1").readText() }
        val total = { mark: String -> Regex("\"count_of_$mark\":(\\d+)").findAll(mine()).sumOf { it.groupValues[1].toInt() } }
        assertEquals(1, total("amen"))
        rule.onNodeWithText("Amen 1").performClick()
        settleUntil(5_000) { total("amen") == 0 }
        assertFalse(shown("Amen 1") || shown("Amen 2"))
        assertEquals(0, total("amen"))
        assertEquals(1, total("praying"))
        assertTrue(shown("Praying 1"))

        // The second prayer's card opens its page, which shows its whole text
        rule.onNodeWithText(second).performClick()
        settleUntil(3_000) { false }
        assertTrue(utils.navControllerrs?.currentDestination?.route!!.startsWith(Screen.PrayerDetailview.route + "/"))
        assertTrue(shown(second))
        apiprayerReqListData.clear()
    }
}
