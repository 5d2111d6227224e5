/*
 * Turns a key function of index and Book into a key lookup that needs only the index.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book

private class ItemsIndexedKey(
    private val key: (Int, Book) -> Any, private val items: List<Book>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
