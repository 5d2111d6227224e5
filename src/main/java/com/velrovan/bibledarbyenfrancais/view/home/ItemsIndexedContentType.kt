package com.velrovan.bibledarbyenfrancais.view.home

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book

/**
 * Gives every row the same null content type, so all rows count as one kind.
 */
private class ItemsIndexedContentType(private val items: List<Book>) : (Int) -> Any? {
    // The content type is always null; the item is still read so the index is bounds-checked.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
