/*
 * On invoke, hands utils.noteAlertPopup to the callback and then stores the book, chapter and
 * verse numbers of NoteLiveData[index] in the mylibrary properties.
 */
package com.velrovan.bibledarbyenfrancais.view

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.NoteEntity

private class NoteLongPressPopupAction(
    private val onCommonPopupValueAsign: (String) -> Unit,
    private val NoteLiveData: List<NoteEntity>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onCommonPopupValueAsign(utils.noteAlertPopup)
        mylibrary_booknum = NoteLiveData[index].booknum
        mylibrary_chapternum = NoteLiveData[index].chapternum
        mylibrary_versenum = NoteLiveData[index].versenum
    }
}
