package com.velrovan.bibledarbyenfrancais.view

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Bookmarks
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.NoteEntity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Backup and restore of bookmarks, notes and highlights as CSV (settings -> Backup & Restore).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackupAndRestoreTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val header = "BookNumber,ChapterNumber, VerseNumber,BookMark,HighLightColor,Notes,BibleId," +
            "BookMark_TimeStamp,HighLight_TimeStamp,Note_TimeStamp"

    @Test
    fun bookmarksAndNotesExportedToCsvAreReadBack() = runBlocking {
        val bookmarks = Bookmark_viewModel(app)
        val notes = Note_viewModel(app)
        bookmarks.InsertBook(Bookmarks(0, 1, 2, 3, 1000L, false))
        notes.insertNoteasList(listOf(NoteEntity(0, 4, 5, 6, "first line\nsecond, line", 2000L, false)))
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val uri = Uri.parse("content://backup/backup.csv")
        val written = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(uri, written)
        var status = ""

        exportBackup(verseColorSaver_viewModel(app), bookmarks, notes, header, activity, uri,
            {}, { _, message -> status = message }, { it.toInt() })

        assertEquals(Message.Export.msg, status)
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
