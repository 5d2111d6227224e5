/*
 * Prepares the note popup. It sets flagNotes to 0 and copies the book name, verse text and note
 * into shared properties, then sets toast to true.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.NoteEntity

private class NoteSelectAction(var bookname: String?, var versecontent: String?, val item: NoteEntity, var toast: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        flagNotes = 0
        // Only null becomes an empty string; an empty input is stored as is.
        bookname?.let {
            tempBookName = it
        } ?: run {
            tempBookName = ""
        }
        versecontent?.let {
            verseContentForNotePopup = it
        } ?: run {
            verseContentForNotePopup = ""
        }
        noteEntityObject = item
        toast.value = true
    }
}
