/*
 * Invoking deletes nothing: it passes utils.bookmarkDeleteAlert to the popup callback and saves
 * the bookmark's book, chapter and verse in the shared mylibrary_ fields.
 */
package com.velrovan.bibledarbyenfrancais.view

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Bookmarks

class BookmarkDeleteAction(
    private val onCommonPopupValueAsign: (String) -> Unit,
    private val item: Bookmarks
) : () -> Unit {

    override fun invoke() {
        deleteBookmark()
    }

    private fun deleteBookmark() {
        onCommonPopupValueAsign(utils.bookmarkDeleteAlert)
        mylibrary_booknum = item.booknum
        mylibrary_chapternum = item.chapternum
        mylibrary_versenum = item.versenum
    }
}
