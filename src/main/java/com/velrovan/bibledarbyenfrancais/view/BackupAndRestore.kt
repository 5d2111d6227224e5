/*
 * Builds the backup dialog that saves bookmarks, notes and verse highlights to a CSV document and
 * restores them from one. An import reads the picked document as text, and processCsvData splits
 * it into BackUpData rows. importCsvData then checks the header and whether anything is already
 * stored. With nothing stored, the rows go straight to the replace step; otherwise they wait in a
 * shared state until the user answers the confirmation in ImportExportContent. The replace step
 * deletes all three stores before inserting the new rows, and generateCsvData writes nine columns
 * in the positions processCsvData reads back.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel

import kotlin.Pair
import android.net.Uri
import android.text.TextUtils
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Bookmarks
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.NoteEntity
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.versecolorSaver
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.commonUI.CommonUIObjects
import com.velrovan.bibledarbyenfrancais.commonUI.PermissionController
import com.velrovan.bibledarbyenfrancais.view.home.PopUpOpenCloseEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Decides whether a parsed import is applied at once or needs confirmation. Existing rows count
 * only when book, chapter and verse are all other than -1, and highlights count only when their
 * colour is also not "#000000". If notes, bookmarks and highlights all count as empty, the rows go
 * to importDataProcess immediately. Otherwise they are stored in userConfirmationState with the
 * flag true, which switches the dialog to the question. For example, a store holding only a
 * "#000000" highlight counts as empty and is overwritten without asking.
 */
private suspend fun importCsvData(
    csvData: String,
    headerString: String,
    noteViewModel: Note_viewModel,
    bookmarkViewModel: Bookmark_viewModel,
    verseColorViewModel: verseColorSaver_viewModel,
    importDataProcess: (List<BackUpData>) -> Unit,
    onClosePopup: () -> Unit,
    importExportStatusChange: (Boolean, String) -> Unit,
    userConfirmationState: MutableState<Pair<List<BackUpData>, Boolean>>
) {
    // The header check is an exact string comparison with the first non-blank line, so every
    // column name must match, including the space after the second comma in the expected header.
    processCsvData(
        csvData = csvData,
        onUpdateData = { noteHeader, backList ->
            if (noteHeader == headerString) {
                val noteList = noteViewModel.allData.filter { noteData ->
                    listOf(noteData.booknum, noteData.chapternum, noteData.versenum).all { it != -1 }
                }

                // The stores are checked in order, and a later one is read only when the earlier
                // ones are empty. Any non-empty one skips straight to setting the confirmation
                // state.
                if (noteList.isEmpty()) {
                    // Process bookmarks if notes are empty
                    val bookmarkList = bookmarkViewModel.getAllBookList().filter { bookmarkData ->
                        listOf(bookmarkData.booknum, bookmarkData.chapternum, bookmarkData.versenum).all { it != -1 }
                    }

                    if (bookmarkList.isEmpty()) {
                        // Process verse colors if both notes and bookmarks are empty
                        val versecolorList = verseColorViewModel.allHighterList.filter { colorData ->
                            listOf(colorData.booknum, colorData.chapternum, colorData.versenum).all { it != -1 }
                                    && colorData.verseColor != "#000000"
                        }

                        // Only this branch bypasses the user: the return leaves the lambda before
                        // the confirmation state is set.
                        if (versecolorList.isEmpty()) {
                            importDataProcess(backList)
                            return@processCsvData
                        }
                    }
                }

                // If any list is not empty, set user confirmation
                userConfirmationState.value = backList to true
            } else {
                // A header mismatch is reported like a parse failure: the popup closes, an error
                // status is shown, and nothing is deleted.
                onClosePopup()
                importExportStatusChange(true, Message.Error.msg)
            }
        },
        onFailure = {
            onClosePopup()
            importExportStatusChange(true, Message.Error.msg)
        }
    )
}

/**
 * Wires the dialog to the view models, the file pickers and the permission controller. The only
 * state held here is backup, whose list holds rows awaiting confirmation and whose flag selects
 * which content the dialog shows.
 */
@Composable
fun BackupAndRestore(
    mainActivity: MainActivity,
    coroutineScope: CoroutineScope,
    onClosePopup: () -> Unit,
    ImportExportStatusChange:(Boolean,String)->Unit,
    CustomPermissionStatehandle:(PopUpOpenCloseEvent)->Unit
    ) {

    // A timestamp in whole seconds, which an Int holds; the import turns it back into milliseconds
    val timeStampToTimeInNumbers = remember { { timeStamp: Long -> (timeStamp / 1000).toInt() } }
    // Pending import: the rows and true while the confirmation question is open; it is reset to an
    // empty list and false on cancel or OK.
    var backup = remember{ mutableStateOf(Pair<List<BackUpData>,Boolean>(listOf(),false))}

    // The view models come from a ViewModelProvider owned by the activity, so the dialog works on
    // the same instances as the rest of that activity.
    val noteViewModel= ViewModelProvider(mainActivity).get(Note_viewModel::class.java)
    val bookmarkViewModel= ViewModelProvider(mainActivity).get(Bookmark_viewModel::class.java)
    val verseColorViewModel= ViewModelProvider(mainActivity).get(verseColorSaver_viewModel::class.java)

    // Expected first line of a backup, with its nine columns in the order processCsvData reads
    // them. It validates imports and is also passed to exportBackup.
    val backUpDataHeader: String = HeaderList.BookNumber.type+","+ HeaderList.ChapterNumber.type+", "+ HeaderList.VerseNumber.type+","+ HeaderList.BookMark.type+","+ HeaderList.HighLightColor.type+","+ HeaderList.Notes.type +","+
            HeaderList.BookMark_TimeStamp.type+","+ HeaderList.HighLight_TimeStamp.type+","+ HeaderList.Note_TimeStamp.type

    // Replaces all stored bookmarks, notes and highlights with the imported rows
    val onBackupData:(List<BackUpData>) -> Unit = remember(bookmarkViewModel, noteViewModel, verseColorViewModel, onClosePopup, ImportExportStatusChange) {
        { data ->

            bookmarkViewModel.deleteAllBookmarkdatas()
            // All three stores are emptied before the new lists are built and inserted, so an
            // imported file replaces the stored data rather than merging with it.
            noteViewModel.deleteAllNoteData()
            verseColorViewModel.deleteAllHighLight()

            // distinctBy runs before filter, so only the first row for each book, chapter and
            // verse is considered. For example, if a verse appears twice with isBookMark 0 and
            // then 1, the first row wins and no bookmark is created. Placeholder rows carry
            // isBookMark 0, an empty note and "#000000", so all three filters drop them.
            val bookmarks = data
                    .distinctBy { Commondata(it.booknum, it.chapternum, it.versenum) }
                    .filter { it.isBookMark == 1 }
                    .map {
                        // The backup holds seconds; multiplying by 1000 restores milliseconds,
                        // e.g. "5" becomes 5000.
                        Bookmarks(
                            booknum = it.booknum,
                            chapternum = it.chapternum,
                            versenum = it.versenum,
                            timestamp = it.bookMark_TimeStamp.toLong() * 1000,
                            isOnline = true
                        )
                    }

            // 2. Prepare Notes
            val notes = data
                    .distinctBy { Commondata(it.booknum, it.chapternum, it.versenum) }
                    .filter { !it.note.isNullOrEmpty() }
                    .map {
                        // Only rows with a non-empty note reach here, and the note's timestamp is
                        // converted from seconds like the bookmark's.
                        NoteEntity(
                            booknum = it.booknum,
                            chapternum = it.chapternum,
                            versenum = it.versenum,
                            note = it.note ?: "",
                            timestamp = it.note_TimeStamp.toLong() * 1000,
                            isOnline = true
                        )
                    }
            // 3. Prepare Highlights (versecolorSaver)
            val highlights = data
                    .distinctBy { Commondata(it.booknum, it.chapternum, it.versenum) }
                    .filter { !it.isHighLight.isNullOrEmpty() && it.isHighLight != "#000000" }
                    .map {
                        // The filter above ensures isHighLight is non-null and not "#000000", so
                        // the non-null assertion holds.
                        versecolorSaver(
                            booknum = it.booknum,
                            chapternum = it.chapternum,
                            versenum = it.versenum,
                            verseColor = it.isHighLight!!,
                            timestamp = it.highLight_TimeStamp.toLong() * 1000,
                            isOnline = true
                        )
                    }

            // Inserts follow the same order as the deletes. The popup closes and success is
            // reported right after these calls return.
            bookmarkViewModel.insertBookListofData(bookmarks)
            noteViewModel.insertNoteasList(notes)
            verseColorViewModel.insertColorsListOfDatas(highlights)

            onClosePopup()
            ImportExportStatusChange(true, Message.Success.msg)
        }
    }

    // Handles the picked document; a null uri (picker dismissed) or a null stream does nothing.
    // The file is read completely here, and then parsing and the stored-data check move to
    // Dispatchers.Default.
    val onImportUri: (Uri?) -> Unit = remember(mainActivity, coroutineScope, onClosePopup, ImportExportStatusChange, backUpDataHeader, noteViewModel, bookmarkViewModel, verseColorViewModel, onBackupData) {
        { uri ->
            uri?.let { selectedFileUri ->
                mainActivity.applicationContext.contentResolver.openInputStream(selectedFileUri)?.use { inputStream ->
                    try {
                        // This try catches only failures while reading. Errors inside the launched
                        // coroutine go through processCsvData's own onFailure path.
                        val csvData = inputStream.bufferedReader().use { it.readText() }
                        // backup is passed as the confirmation state, so finding stored data makes
                        // the dialog show the question on its next recomposition.
                        coroutineScope.launch(Dispatchers.Default) {
                            importCsvData(
                                csvData,
                                backUpDataHeader,
                                noteViewModel,
                                bookmarkViewModel,
                                verseColorViewModel,
                                onBackupData,
                                onClosePopup,
                                ImportExportStatusChange,
                                backup
                            )
                        }
                    } catch (e: Exception) {
                        // A read failure closes the popup and reports an error without touching
                        // stored data.
                        onClosePopup()
                        ImportExportStatusChange(true, Message.Error.msg)
                    }
                }
            }
        }
    }
    // The picker's result goes to onImportUri, while the launcher itself is started from onImport.
    val importFileLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument(), onImportUri)

    // Export runs only once a target document was created; a null uri means the picker was
    // dismissed and nothing is written.
    val onExport: (Uri?) -> Unit = remember(coroutineScope, verseColorViewModel, bookmarkViewModel, noteViewModel, timeStampToTimeInNumbers, backUpDataHeader, mainActivity, onClosePopup, ImportExportStatusChange) {
        { uri ->
            uri?.let { outputDir ->
                coroutineScope.launch {
                    // exportBackup is given timeStampToTimeInNumbers, the inverse of the ×1000
                    // applied on import: 5432 ms becomes 5, which imports back as 5000.
                    exportBackup(
                        verseColorViewModel,
                        bookmarkViewModel,
                        noteViewModel,
                        backUpDataHeader,
                        mainActivity,
                        outputDir,
                        onClosePopup,
                        ImportExportStatusChange,
                        timeStampToTimeInNumbers
                    )
                }
            }
        }
    }

    // Creates a new document of type text/csv. It is launched through PermissionStateForBackup,
    // not directly from this function.
    val exportFileLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/csv"), onExport)

    // Opens the document picker limited to the two CSV MIME types, setting screenBackCondition
    // first.
    val onImport: () -> Unit = remember(importFileLauncher) {
        {
            utils.screenBackCondition = "SplashScreen"
            importFileLauncher.launch(arrayOf("text/comma-separated-values", "text/csv"))
        }
    }

    val controller = PermissionController(CommonUIObjects.storagePermission,mainActivity)
    // A granted permission result opens the import picker; a refusal does nothing here.
    val onPermissionResultLaunch : (Boolean)->Unit = remember(onImport) {
        {
                storagePermitted ->
            if (storagePermitted){
                onImport()
            }
        }
    }
    // The same permission launcher is handed to both the import and the export click handlers.
    val permissionLauncher = controller.rememberPermissionStateController(onPermissionResultLaunch)

    // Read on each recomposition. When true, ImportExportContent shows the confirmation instead of
    // the import and export buttons.
    val isImportClicked: Boolean = backup.value.second

    // The click is routed through the permission controller, which is given onImport, the
    // custom-permission callback, the close callback and the launcher.
    val onClickImportButton : () -> Unit = remember(controller, onImport, CustomPermissionStatehandle, onClosePopup, permissionLauncher) {
        {
            controller.permissionManagerClickEvent(
                PermissionStateForImport(
                    onImport,
                    CustomPermissionStatehandle,
                    onClosePopup,
                    permissionLauncher
                )
            )

        }
    }

    val onClickExportButton : () -> Unit = remember(controller, mainActivity, exportFileLauncher, CustomPermissionStatehandle, onClosePopup, permissionLauncher) {
        {
            controller.permissionManagerClickEvent(
                PermissionStateForBackup(
                    mainActivity,
                    exportFileLauncher,
                    CustomPermissionStatehandle,
                    onClosePopup,
                    permissionLauncher
                )
            )
        }
    }

    // Cancelling drops the pending rows and clears the flag, so nothing is deleted or inserted.
    val onClickCancel : () -> Unit = remember(onClosePopup) {
        {
            backup.value = Pair<List<BackUpData>,Boolean>(listOf(),false)
            onClosePopup()
        }
    }

    // OK first applies the pending rows through onBackupData, which closes the popup itself. It
    // then resets the state, so the buttons show again the next time the dialog opens.
    val onClickOK : () -> Unit = remember(onBackupData) {
        {
            onBackupData(backup.value.first)
            backup.value = Pair<List<BackUpData>,Boolean>(listOf(),false)
        }
    }

    ImportExport(onClosePopup,onClickImportButton,onClickExportButton,isImportClicked,onClickCancel,onClickOK)

}

/**
 * Hosts the content in a material AlertDialog whose dismiss request is ignored, so a tap outside
 * or a back press leaves it open.
 */
@Composable
fun ImportExport(
        closeButton:()->Unit,
        onClickImport: ()->Unit,
        onClickExport: ()->Unit,
        ImportClicked:Boolean =false,
        onClickCancel : () -> Unit,
        onClickOK : () -> Unit

        ) {

    val shape = RoundedCornerShape(10.dp)

    AlertDialog(
        onDismissRequest = {  },
        buttons = {
            Box(
                modifier = Modifier.clip(shape),
                contentAlignment = Alignment.Center,
            ) {
                Card(
                    modifier = Modifier
                        .background(Color.Transparent),
                    shape = shape
                ) {
                    // this is the enclosing Box's scope, passed on so that ImportExportContent can
                    // call Modifier.align for the close icon.
                    ImportExportContent(ImportClicked,closeButton,this,Color(0xFF3F52AE),onClickCancel,onClickOK,onClickImport,onClickExport)
                }
            }

        },
        modifier = Modifier,
        shape = shape,
        backgroundColor = Color.Transparent,
    )

}

// Body of the backup dialog: the import and export buttons, or, while an import waits for it, the
// question whether the stored bookmarks, notes and highlights may be replaced.
@Composable
fun ImportExportContent(
    importClicked: Boolean,
    closeButton: () -> Unit,
    boxScope: BoxScope,
    color: Color,
    onClickCancel: () -> Unit,
    onClickOK: () -> Unit,
    onClickImport: () -> Unit,
    onClickExport: () -> Unit
) {
    Column(
        modifier = Modifier.background(Color.White).padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // importClicked is backup's flag, true only while an import waits for the user to allow
        // replacing stored data.
        if (importClicked) {
            Heading("Restaurer", false)
            Text("Vos signets, notes et surlignages actuels seront remplacés.", color = Color.Black)
            Row(modifier = Modifier.padding(top = 15.dp), horizontalArrangement = Arrangement.spacedBy(15.dp)) {
                ImportExportButton("Annuler", onClickCancel, color)
                ImportExportButton("OK", onClickOK, color)
            }
        } else {
            Heading("Sauvegarder et restaurer", false)
            Row(horizontalArrangement = Arrangement.spacedBy(15.dp)) {
                ImportExportButton("Importer", onClickImport, color)
                ImportExportButton("Exporter", onClickExport, color)
            }
        }
    }
    // The close icon is emitted after the column within the box scope and aligned to its top-end
    // corner, where a tap calls closeButton.
    with(boxScope) {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            tint = Color.Black,
            modifier = Modifier.align(Alignment.TopEnd).padding(8.dp).clickable(onClick = closeButton)
        )
    }
}

/**
 * Parses the CSV text into one BackUpData per non-blank line, then passes the first line and the
 * full list to onUpdateData. Any exception aborts the whole parse and calls onFailure, so no
 * partial list is delivered. This includes empty input, a line with fewer than nine comma fields,
 * or an exception thrown by onUpdateData itself.
 */
suspend fun processCsvData(
        csvData : String,
        onUpdateData: suspend (String, List<BackUpData>) -> Unit,
        onFailure : () -> Unit
) {
    try {
        // Lines are split on "\n" and blank ones dropped, so empty lines between rows are ignored.
        val lines = csvData.split("\n").filter { it.isNotBlank() }
        // first() throws when no non-blank line exists, which the catch turns into onFailure.
        val header = lines.first()
        // The header line is mapped too, so the list starts with whatever that line parses to; a
        // header that fails the checks becomes a placeholder row.
        val backupData = lines.map { line ->
            val parts = line.split(",")
            // Fields are read by position 0 to 8, so a line with fewer than nine fields throws at
            // the first missing index.
            val bookNum = parts[0].trim()
            val chapterNum = parts[1].trim()
            val versenum = parts[2].trim()
            val isBookmark = parts[3].trim()
            val isHighlight = parts[4].trim()
            val bibleid = parts[6].trim()
            // Note text is taken untrimmed, and every "-" in it becomes a line break, e.g. "a-b"
            // is stored as two lines.
            val notes = parts[5].replace("-", "\n")
            val bookmarkTimeStamp = parts[6].trim()
            val highlightTimeStamp = parts[7].trim()
            val noteTimeStamp = parts[8].trim()

            // parseColor throws IllegalArgumentException for text it cannot read as a colour. Only
            // that exception is caught here, and it marks the row invalid rather than failing the
            // parse.
            val isValidHighlightColor = try {
                Color(android.graphics.Color.parseColor(isHighlight))
                true // Successfully parsed as a color
            } catch (e: IllegalArgumentException) {
                false // Failed to parse as a color
            }

            // A row is kept only if its colour parses and book, chapter, verse and bookmark flag
            // are digit strings; anything else becomes the placeholder below.
            if (
                    isValidHighlightColor &&
                    TextUtils.isDigitsOnly(bookNum) &&
                    TextUtils.isDigitsOnly(chapterNum) &&
                    TextUtils.isDigitsOnly(versenum) &&
                    TextUtils.isDigitsOnly(isBookmark)
            ) {
                // Timestamps that are empty or contain non-digits fall back to "0", e.g. "12a"
                // becomes "0", without invalidating the row.
                BackUpData(
                        booknum = Integer.parseInt(bookNum),
                        chapternum = Integer.parseInt(chapterNum),
                        versenum = Integer.parseInt(versenum),
                        isBookMark = Integer.parseInt(isBookmark),
                        isHighLight = isHighlight ?: "#000000",
                        note = notes,
                        bookMark_TimeStamp = if (bookmarkTimeStamp.isNotEmpty() && TextUtils.isDigitsOnly(bookmarkTimeStamp)) bookmarkTimeStamp else "0",
                        highLight_TimeStamp = if (highlightTimeStamp.isNotEmpty() && TextUtils.isDigitsOnly(highlightTimeStamp)) highlightTimeStamp else "0",
                        note_TimeStamp = if (noteTimeStamp.isNotEmpty() && TextUtils.isDigitsOnly(noteTimeStamp)) noteTimeStamp else "0"
                )
            } else {
                // Rows that fail validation become a placeholder entry
                BackUpData(-1, -1, -1, 0, "#000000", "", "0", "0", "0")
            }
        }
        onUpdateData(header, backupData)
    } catch (e: Exception) {
        onFailure()
    }
}

/**
 * Turns rows into CSV text. Each row becomes its nine fields joined by commas, in the column order
 * processCsvData reads, and rows are joined by "\n" after the header. Values are written as they
 * are, with no quoting. For an empty list, the result is the header followed by a single "\n".
 */
suspend fun generateCsvData(_data: List<BackUpData>, header: String) : String  =
        withContext(Dispatchers.Default) {
            // Only the per-row field lists are built on Dispatchers.Default. The final joining
            // happens after withContext returns, on the caller's dispatcher.
            _data.map {
                listOf(
                        it.booknum.toString(),
                        it.chapternum.toString(),
                        it.versenum.toString(),
                        it.isBookMark.toString(),
                        it.isHighLight.toString(),
                        it.note.toString(),
                        it.bookMark_TimeStamp.toString(),
                        it.highLight_TimeStamp.toString(),
                        it.note_TimeStamp.toString()
                )
            }
        }.let { map->
            header+"\n"+map.joinToString("\n"){ backUp ->
                backUp.joinToString(",")
            }
        }
