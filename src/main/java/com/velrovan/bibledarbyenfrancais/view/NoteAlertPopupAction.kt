/*
 * When invoked, passes utils.noteAlertPopup to the callback, then copies the book, chapter and
 * verse numbers of the note at index into the shared mylibrary properties; index must be valid for
 * NoteLiveData.
 */
package com.velrovan.bibledarbyenfrancais.view

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.NoteEntity

private class NoteAlertPopupAction
    (private val onCommonPopupValueAsign: (String) -> Unit, private val NoteLiveData: List<NoteEntity>, private val index: Int) :
    () -> Unit {
    override fun invoke() {
        onCommonPopupValueAsign(utils.noteAlertPopup)
        mylibrary_booknum = NoteLiveData[index].booknum
        mylibrary_chapternum = NoteLiveData[index].chapternum
        mylibrary_versenum = NoteLiveData[index].versenum
    }
}
