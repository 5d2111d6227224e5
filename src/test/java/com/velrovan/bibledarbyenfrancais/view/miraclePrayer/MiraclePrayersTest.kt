package com.velrovan.bibledarbyenfrancais.view.miraclePrayer

import com.velrovan.bibledarbyenfrancais.AppRouteTest
import androidx.compose.ui.test.onAllNodesWithText
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Miracle prayers: the screen lists the prayers the server has for the app.
@RunWith(RobolectricTestRunner::class)
class MiraclePrayersTest : AppRouteTest() {
    private fun shown(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun prayersAreListed() {
        settleUntil(15_000) { false }
        MiraclePrayer_data.value = null
        rule.runOnUiThread { utils.navControllerrs!!.navigate("miracelHome") }
        settleUntil(10_000) { shown("Prière de paix") }

        assertTrue(shown("Prière de guérison"))
        assertTrue(shown("Prière de paix"))
    }
}
