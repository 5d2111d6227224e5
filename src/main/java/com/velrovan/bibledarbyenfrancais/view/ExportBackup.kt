/*
 * Builds a CSV backup of every verse that has a highlight, a bookmark or a note, and writes it to
 * the given URI. The function collects verse positions from the three view models. For each
 * position it asks every view model for its own record and folds the answers into one BackUpData
 * row, using defaults where a record is missing. The rows and the header go to generateCsvData,
 * the text is written through the content resolver, and then the popup closes and the export
 * status is reported.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.net.Uri
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel

suspend fun exportBackup(
    vercolorChanger1: verseColorSaver_viewModel,
    bookmarkObj: Bookmark_viewModel,
    noteViewmodelObject: Note_viewModel,
    headerString: String,
    mainActivity: MainActivity,
    uri: Uri,
    onClosePopup: () -> Unit,
    importExportStatusChange: (Boolean, String) -> Unit,
    formatCalculation : (Long) -> Int
) {
    // Every verse that has a highlight, a bookmark or a note, in that order
    val myList = mutableListOf<Commondata>()
    for (tabColor in vercolorChanger1.allHighterList) {
        myList.add(Commondata(tabColor.booknum, tabColor.chapternum, tabColor.versenum))
    }
    for (allBookMark in bookmarkObj.getAllBookList()) {
        myList.add(Commondata(allBookMark.booknum, allBookMark.chapternum, allBookMark.versenum))
    }
    for (notes in noteViewmodelObject.allData) {
        myList.add(Commondata(notes.booknum, notes.chapternum, notes.versenum))
    }
    val commonData = myList
    val topBottom = mutableListOf<BackUpData>()


    for (i in commonData) {
        // Each field starts at its default (bookmark 0 with "-1", empty note, color "#000000",
        // timestamp -1), so every row has all its columns.
        var Bookvalue = Pair(0, "-1")
        var boolBookmark = bookmarkObj.BookmarkChecker(
            i.booknum,
            i.chapternum,
            i.versenum
        )
        var DataBookMarkData = bookmarkObj.getDataBookMarkData(
            i.booknum, i.chapternum, i.versenum
        )

        // A bookmark counts only if the checker says so and its record is non-null. Its timestamp
        // is passed through formatCalculation and kept as text.
        if (boolBookmark && DataBookMarkData != null) {
            val timestamp = DataBookMarkData.timestamp


            Bookvalue = Pair(1, formatCalculation(timestamp).toString())
        }
        var notevalue: Pair<String, Any> = Pair("", -1)
        var notes = noteViewmodelObject.getNoteDetails(
            i.booknum,
            i.chapternum,
            i.versenum
        )
        if (notes == null) {
            notevalue = Pair("", -1)
        } else {
            // Newlines become "-" and commas are dropped so a note stays inside one CSV field and
            // one line. For example, "a,b\nc" is written as "ab-c".
            val notecon =
                if (notes.note.isNotEmpty()) notes.note.replace(
                    oldValue = "\n",
                    newValue = "-"
                ).replace(
                    oldValue = ",",
                    newValue = ""
                ) else ""
            val notecontimestamp = notes.timestamp
            notevalue = Pair(notecon, formatCalculation(notecontimestamp).toString())
        }
        var highLighData = vercolorChanger1.getHighLighDetails(
            i.booknum,
            i.chapternum,
            i.versenum
        )
        // A highlight whose color is null is still exported with "#000000" and its real timestamp.
        // The -1 timestamp appears only when there is no highlight at all.
        var highLighvalue = if (highLighData == null) {
            Pair("#000000", -1)
        } else {
            var highLighvalueTimestamp = highLighData.timestamp
            Pair(
                highLighData.verseColor ?: "#000000",
                formatCalculation(highLighvalueTimestamp).toString()
            )
        }

        // booknum takes the book, chapternum the chapter, versenum the verse.
        topBottom.add(
            BackUpData(
                booknum = i.booknum,
                chapternum = i.chapternum,
                versenum = i.versenum,
                isBookMark = Bookvalue.first,
                isHighLight = highLighvalue.first,
                note = notevalue.first,
                bookMark_TimeStamp = Bookvalue.second.toString(),
                highLight_TimeStamp = highLighvalue.second.toString(),
                note_TimeStamp = notevalue.second.toString(),
            )
        )
    }


    val sendingClass =
        generateCsvData(
            _data = topBottom,
            headerString
        )
    // If the resolver returns null, nothing is written. Otherwise use closes the stream after the
    // whole CSV text has been written as bytes.
    mainActivity.applicationContext.contentResolver
        .openOutputStream(uri)?.use {
            it.write(sendingClass.toByteArray())
        }
    // These calls run only after the write returns. An exception from the stream stops the
    // function before the popup closes.
    onClosePopup()
    importExportStatusChange(
        true,
        Message.Export.msg
    )
}
