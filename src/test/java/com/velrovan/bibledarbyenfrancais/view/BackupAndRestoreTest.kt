/*
 * Drives the app through the full CSV backup cycle. A bookmark and a note are put on a verse in
 * the reader. The settings' Backup & Restore exports them into an in-memory content-resolver
 * stream, and the same bytes are then imported back. The test checks that both items keep their
 * timestamps to the second. Two direct calls to processCsvData check how it treats a malformed row
 * and an empty input. The header string is shared by the export check and the generated CSV.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.R
import java.io.ByteArrayInputStream
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.commonUI.CommonUIObjects
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Backup and restore of bookmarks, notes and highlights as CSV (settings -> Backup & Restore).
@RunWith(RobolectricTestRunner::class)
class BackupAndRestoreTest : AppRouteTest() {
    // The export and import finish on another dispatcher before the screen shows their message
    override val effectsOnMainThread get() = true

    /**
     * The application context, not the activity, owns the content resolver and the permissions
     * that the shadows configure below.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The header must match the export's first line exactly, including the space before
     * VerseNumber, or the startsWith check fails.
     */
    private val header = "BookNumber,ChapterNumber, VerseNumber,BookMark,HighLightColor,Notes," +
            "BookMark_TimeStamp,HighLight_TimeStamp,Note_TimeStamp"


    // Job 21: a bookmark and a note exported to a CSV file and imported back are restored with their dates.
    @Test
    fun exportThenImportRestoresItemsWithTheirDates() {
        installBible()
        val bookmarks = ViewModelProvider(rule.activity)[Bookmark_viewModel::class.java]
        val notes = ViewModelProvider(rule.activity)[Note_viewModel::class.java]
        // A substring match can hit more than one node, so the last one is tapped to open that
        // verse's bar.
        rule.onAllNodesWithText("Et Dieu dit: Que la lumière soit.", substring = true).onLast().performClick()
        // The predicate never holds, so this only lets the UI settle for the given budget.
        settleUntil(1_000) { false }
        rule.onNodeWithText(rule.activity.getString(R.string.bookmark)).performClick()
        settleUntil(1_000) { false }
        rule.onAllNodesWithText("Et Dieu dit: Que la lumière soit.", substring = true).onLast().performClick()
        settleUntil(1_000) { false }
        rule.onNodeWithText(rule.activity.getString(R.string.label_Notes)).performClick()
        // The Save label appearing means the note editor is open and its text field can take
        // input.
        settleUntil(2_000) { shownPart(rule.activity.getString(R.string.save)) }
        rule.onNode(hasSetTextAction()).performTextInput("Lumière")
        rule.onNodeWithText(rule.activity.getString(R.string.save)).performClick()
        settleUntil(2_000) { false }
        // Timestamps are cut to whole seconds before comparing; for example, 1700000000123 ms
        // becomes 1700000000 on both sides.
        val dates = bookmarks.getDataBookMarkData(0, 0, 2).timestamp / 1000 to notes.getNoteDetails(0, 0, 2).timestamp / 1000

        val uri = Uri.parse("content://backup/backup.csv")
        val written = ByteArrayOutputStream()
        // Export writes go into this in-memory buffer instead of a real file.
        shadowOf(app.contentResolver).registerOutputStream(uri, written)
        // With the storage permission already granted, no permission prompt comes in front of the
        // picker.
        shadowOf(app).grantPermissions(CommonUIObjects.storagePermission)
        // Back closes the verse bar; the reader's menu button, top left, opens the settings
        rule.activity.onBackPressedDispatcher.onBackPressed()
        settleUntil(1_000) { false }
        // The click lands 28 dp from the top-left corner, where the reader's menu button sits.
        rule.onAllNodes(isRoot()).onFirst().performTouchInput { click(Offset(28.dp.toPx(), 28.dp.toPx())) }
        settleUntil(5_000) { shown("Backup & Restore") }
        rule.onNodeWithText("Backup & Restore").performClick()
        settleUntil(3_000) { shown("Exporter") }
        rule.onNodeWithText("Exporter").performClick()
        // The save picker, then the open picker, answer with the file the user chose
        val activity = shadowOf(rule.activity)
        // This answers the picker intent the app just started with RESULT_OK and the chosen uri,
        // as the system picker would.
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        settleUntil(10_000) { shown(Message.Export.msg) }
        // The exported text must open with the header line.
        assertTrue(written.toString().startsWith(header + "\n"))

        // The uri now reads back exactly the bytes the export wrote, so the import sees a real
        // round trip.
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(written.toByteArray()))
        rule.onNodeWithText("Backup & Restore").performClick()
        settleUntil(3_000) { shown("Importer") }
        rule.onNodeWithText("Importer").performClick()
        settleUntil(1_000) { false }
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        // The import asks for confirmation before it replaces data.
        settleUntil(5_000) { shown("OK") }
        rule.onNodeWithText("OK").performClick()
        settleUntil(10_000) { shown(Message.Success.msg) }

        assertEquals(dates, bookmarks.getDataBookMarkData(0, 0, 2).timestamp / 1000 to notes.getNoteDetails(0, 0, 2).timestamp / 1000)
        assertEquals("Lumière", notes.getNoteDetails(0, 0, 2).note)
    }

    @Test
    fun rowsWithBadValuesBecomePlaceholders() = runBlocking {
        // One row comes from generateCsvData; a second, hand-written row has the non-numeric book
        // number "x".
        val csv = generateCsvData(listOf(BackUpData(1, 1, 1, 1, "#FF0000", "n", "5", "6", "7")), header) +
                "\nx,1,1,1,#FF0000,n,0,0,0"
        var rows = emptyList<BackUpData>()
        processCsvData(csv, { _, list -> rows = list }, {})

        // The valid row comes back unchanged, at index 1 of the list handed to the callback.
        assertEquals(BackUpData(1, 1, 1, 1, "#FF0000", "n", "5", "6", "7"), rows[1])
        // A single bad field voids the whole row: every field becomes its placeholder, even the
        // color "#FF0000" and the note "n", which would have parsed.
        assertEquals(BackUpData(-1, -1, -1, 0, "#000000", "", "0", "0", "0"), rows[2])
    }

    @Test
    fun emptyFileIsReportedAsFailure() = runBlocking {
        var failed = false
        // An empty input reaches the failure callback rather than the success one.
        processCsvData("", { _, _ -> }, { failed = true })
        assertTrue(failed)
    }
}
