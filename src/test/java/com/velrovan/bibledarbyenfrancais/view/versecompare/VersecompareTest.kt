/*
 * Checks verse comparison. A verse is tapped and "Comparer le verset" opened; then "Bible Segond
 * 1910" is added from the version list, downloaded only if needed, and selected. The compared
 * entry from getDataList and both version names on screen are checked. Back in the reader, a
 * second verse is compared in the same version. dataList, tempList and PopUp_state are shared
 * across tests, so they are reset before and after.
 */
package com.velrovan.bibledarbyenfrancais.view.versecompare

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.view.home.PopUp_state
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VersecompareTest : AppRouteTest() {
    // Job 16: the tapped verse is compared with another version downloaded from the compare list; both are shown.
    // A second verse opened for comparison shows its own text in that version.
    @Test
    fun verseIsComparedWithAnotherVersion() {
        installBible()
        // Entries left by an earlier test would otherwise add to getDataList and break the
        // equality checks.
        dataList.clear(); tempList.clear()
        rule.onNodeWithText("Et Dieu dit: Que la lumière soit.", substring = true).performClick()
        settleUntil(1_000) { false }
        rule.onNodeWithText("Comparer le verset").performClick()
        settleUntil(5_000) { shownPart("Add Bible") }
        rule.onNodeWithText("Add Bible", substring = true).performClick()
        // Which button appears depends on whether the version is already on the host's storage.
        settleUntil(3_000) { shown("Download") || shown("Select") }
        // A version downloaded by an earlier test of this JVM is kept on the host's storage
        if (shown("Download")) rule.onNodeWithText("Download").performClick()
        // inRowOf ties the Select button to that version's row, since other rows can carry their
        // own Select.
        settleUntil(20_000) { rule.onAllNodes(hasText("Select") and inRowOf("Bible Segond 1910")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("Select") and inRowOf("Bible Segond 1910")).performClick()
        rule.onNodeWithText("Comparer le verset").performClick()
        settleUntil(5_000) { shownPart("Bible Segond 1910") }

        // By these expectations versenum counts from zero: Genèse 1:3 is 2 here and 1:4 is 3.
        assertEquals(listOf(selectedVerseDetails(0, 0, 2, "Et Dieu dit: Que la lumière soit. Et la lumière fut.", "Genèse", "Bible Segond 1910")), getDataList())
        assertTrue(shownPart("Bible Segond 1910") && shownPart("Bible Darby"))

        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        settleUntil(5_000) { shownPart("Au commencement") && !shownPart("Bible Segond 1910") }
        rule.onNodeWithText("Et Dieu vit la lumière", substring = true).performClick()
        settleUntil(1_000) { false }
        rule.onNodeWithText("Comparer le verset").performClick()
        // The wait is for versenum 3 specifically, so an entry still left from verse 1:3 does not
        // end the wait early.
        settleUntil(5_000) { getDataList().isNotEmpty() && getDataList()[0].versenum == 3 }
        assertEquals(listOf(selectedVerseDetails(0, 0, 3, "Et Dieu vit la lumière, qu'elle était bonne; et Dieu sépara la lumière d'avec les ténèbres.", "Genèse", "Bible Segond 1910")), getDataList())
        // Resets the shared lists and the popup state so the next test starts with none.
        dataList.clear(); tempList.clear(); PopUp_state.intValue = 0
    }
}
