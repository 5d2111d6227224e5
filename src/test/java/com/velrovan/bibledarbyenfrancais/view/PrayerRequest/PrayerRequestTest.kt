package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.R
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
        apiprayerReqListData.clear()
    }
}
