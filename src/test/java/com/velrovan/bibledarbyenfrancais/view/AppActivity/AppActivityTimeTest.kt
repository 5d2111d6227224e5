/*
 * Installs a Bible, opens Settings, then scrolls to the App Activity row and opens it. It then
 * reads the time-spent counters off the screen. The row and heading labels come from R strings, so
 * the lookups follow the app's language, while the unit labels are matched as literal English
 * words.
 */
package com.velrovan.bibledarbyenfrancais.view.AppActivity

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Job 57: Settings -> App Activity shows the streaks and, beside them, the time spent in the app since it started.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppActivityTimeTest : AppRouteTest() {
    @Test
    fun appActivityShowsTimeSpentBesideTheStreaks() {
        installBible()
        openSettings()
        val row = rule.activity.getString(R.string.App_Activity)
        // The row may sit below the visible area, so the first scrollable container is scrolled to
        // it before the click.
        rule.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(row))
        rule.onNodeWithText(row).performClick()
        // The first wait ends once the time heading appears. The second, whose condition is never
        // true, settles two more seconds so the counter has ticked.
        settleUntil(5_000) { shown(rule.activity.getString(R.string.time)) }
        settleUntil(2_000) { false }

        assertTrue(shown(rule.activity.getString(R.string.App_Streak)))
        // Each unit's value stands before its label: some seconds or minutes, not days or years
        val texts = rule.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes()
            .map { it.config.getOrNull(SemanticsProperties.Text)!![0].text }
        // A value is the text just before its label; for example, […, "12", "Seconds"] gives 12.
        val unit = { label: String -> texts[texts.indexOf(label) - 1].toInt() }
        // Hours is included, so a sum of 0 means less than an hour has been counted.
        assertEquals(0, unit("Years") + unit("Days") + unit("Hours"))
        assertTrue(unit("Minutes") + unit("Seconds") > 0)
    }
}
