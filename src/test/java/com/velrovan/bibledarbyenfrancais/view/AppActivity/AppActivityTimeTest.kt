package com.velrovan.bibledarbyenfrancais.view.AppActivity

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Job 57: Settings -> App Activity shows the streaks and, beside them, the time spent in the app.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppActivityTimeTest : AppRouteTest() {
    @Test
    fun appActivityShowsTimeSpentBesideTheStreaks() {
        settleUntil(15_000) { false }
        rule.onNodeWithText("Suivant").performClick()
        settleUntil(5_000) { false }
        rule.runOnUiThread { utils.navControllerrs!!.navigate(Screen.newSettingScreen.route) }
        settleUntil(5_000) { shown("Colors") }
        val row = rule.activity.getString(R.string.App_Activity)
        rule.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(row))
        rule.onNodeWithText(row).performClick()
        settleUntil(5_000) { shown(rule.activity.getString(R.string.time)) }

        assertTrue(shown(rule.activity.getString(R.string.App_Streak)))
        assertTrue(shown(rule.activity.getString(R.string.time)) && shown("Seconds"))
    }
}
