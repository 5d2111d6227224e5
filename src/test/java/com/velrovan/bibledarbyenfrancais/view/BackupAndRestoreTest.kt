package com.velrovan.bibledarbyenfrancais.view

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Bookmarks
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.NoteEntity
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.commonUI.CommonUIObjects
import com.velrovan.bibledarbyenfrancais.navigation.Screen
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
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val header = "BookNumber,ChapterNumber, VerseNumber,BookMark,HighLightColor,Notes,BibleId," +
            "BookMark_TimeStamp,HighLight_TimeStamp,Note_TimeStamp"


    @Test
    fun bookmarksAndNotesExportedToCsvAreReadBack() = runBlocking {
        settleUntil(15_000) { false }
        Bookmark_viewModel(app).InsertBook(Bookmarks(0, 1, 2, 3, 1000L, false))
        Note_viewModel(app).insertNoteasList(listOf(NoteEntity(0, 4, 5, 6, "first line\nsecond, line", 2000L, false)))
        val uri = Uri.parse("content://backup/backup.csv")
        val written = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(uri, written)
        shadowOf(app).grantPermissions(CommonUIObjects.storagePermission)
        rule.runOnUiThread { utils.navControllerrs!!.navigate(Screen.newSettingScreen.route) }
        settleUntil(5_000) { shown("Backup & Restore") }
        rule.onNodeWithText("Backup & Restore").performClick()
        settleUntil(3_000) { shown("Exporter") }
        rule.onNodeWithText("Exporter").performClick()
        // The save picker answers with the file the user chose
        val activity = shadowOf(rule.activity)
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        settleUntil(10_000) { shown(Message.Export.msg) }

        assertTrue(shown(Message.Export.msg))
        var rows = emptyList<BackUpData>()
        var readHeader = ""
        processCsvData(written.toString(), { h, list -> readHeader = h; rows = list }, {})
        assertEquals(header, readHeader)
        assertTrue(rows.any { it.booknum == 1 && it.chapternum == 2 && it.versenum == 3 && it.isBookMark == 1 })
        // Line breaks of a note travel as "-" and come back as line breaks; commas are dropped.
        assertTrue(rows.any { it.booknum == 4 && it.note == "first line\nsecond line" })
    }

    @Test
    fun rowsWithBadValuesBecomePlaceholders() = runBlocking {
        val csv = generateCsvData(listOf(BackUpData(1, 1, 1, 1, "#FF0000", "n", "5", "6", "7")), header) +
                "\nx,1,1,1,#FF0000,n,0,0,0"
        var rows = emptyList<BackUpData>()
        processCsvData(csv, { _, list -> rows = list }, {})

        assertEquals(BackUpData(1, 1, 1, 1, "#FF0000", "n", "5", "6", "7"), rows[1])
        assertEquals(BackUpData(-1, -1, -1, 0, "#000000", "", "0", "0", "0"), rows[2])
    }

    @Test
    fun emptyFileIsReportedAsFailure() = runBlocking {
        var failed = false
        processCsvData("", { _, _ -> }, { failed = true })
        assertTrue(failed)
    }
}
