package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel

import kotlin.Pair

/**
 * Parsed rows are imported straight away only when no note, bookmark or highlight with a full
 * book, chapter and verse exists; otherwise userConfirmationState receives the rows and true, and
 * nothing is imported yet.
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
    processCsvData(
        csvData = csvData,
        onSuccess = { noteHeader, backList ->
            if (noteHeader == headerString) {
                // An entry counts only if none of book, chapter or verse is -1.
                val noteList = noteViewModel.allData.filter { noteData ->
                    listOf(noteData.booknum, noteData.chapternum, noteData.versenum).all { it != -1 }
                }

                if (noteList.isEmpty()) {
                    // Process bookmarks if notes are empty
                    val bookmarkList = bookmarkViewModel.allBookList.filter { bookmarkData ->
                        listOf(bookmarkData.booknum, bookmarkData.chapternum, bookmarkData.versenum).all { it != -1 }
                    }

                    if (bookmarkList.isEmpty()) {
                        // Process verse colors if both notes and bookmarks are empty
                        val versecolorList = verseColorViewModel.allHighterList.filter { colorData ->
                            listOf(colorData.booknum, colorData.chapternum, colorData.versenum).all { it != -1 }
                                    && colorData.verseColor != "#000000"
                        }

                        if (versecolorList.isEmpty()) {
                            importDataProcess(backList)
                            // Returning here skips the confirmation below, so no prompt appears.
                            return@processCsvData
                        }
                    }
                }

                // If any list is not empty, set user confirmation
                userConfirmationState.value = backList to true
            } else {
                // A header that differs from headerString is handled like a parse failure.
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
