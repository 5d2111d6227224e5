package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.apiprayerReqListData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Posting a prayer request from the prayer wall's form and finding it on the wall.
@RunWith(RobolectricTestRunner::class)
class PrayerRequestTest : AppRouteTest() {
    private val prayer = "Priez pour mon examen de demain"

    @Test
    fun postedPrayerIsListedFirstOnTheWall() {
        settleUntil(15_000) { false }
        // A logged-in account (posting asks for one)
        utils.sharedHelper.putLong(rule.activity, "CHECKACCOUNTISALREADYLOGGEDIN", 1L)
        utils.sharedHelper.putString(rule.activity, "user_name", "Paul")
        refresh_for_prayerrequest_view = true
        rule.runOnUiThread { utils.navControllerrs!!.navigate("Requestview") }
        settleUntil(5_000) { false }

        rule.onNodeWithContentDescription("create").performClick()
        settleUntil(2_000) { false }
        rule.onNode(hasSetTextAction()).performTextInput(prayer)
        rule.onNodeWithText("Post").performClick()
        settleUntil(10_000) { shown(prayer) }

        assertTrue(shown(prayer))
        assertEquals(prayer, apiprayerReqListData.first().post_text)
        apiprayerReqListData.clear()
    }
}
