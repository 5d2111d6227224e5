/*
 * Copies the selected note's details into shared variables and raises the toast state last, so
 * anything reacting to that state already sees the new values.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.NoteEntity

/** Stores the selected note and its verse for the note popup, then shows it. */
internal class NotesListToast(
  private val `$bookname`: String?,
  private val `$versecontent`: String?,
  private val `$item`: NoteEntity,
  private val `$toast`: MutableState<Boolean>
) : Function0<Unit> {
  public override operator fun invoke() {
        flagNotes = 0
        // A null book name or verse text is stored as an empty string, so neither field keeps the
        // value from a previously selected note.
        if (`$bookname` != null) {
            tempBookName = `$bookname`
        } else {
            tempBookName = ""
        }
        if (`$versecontent` != null) {
            verseContentForNotePopup = `$versecontent`
        } else {
            verseContentForNotePopup = ""
        }
        noteEntityObject = `$item`
        `$toast`.value = true
  }
}
