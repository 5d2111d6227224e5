/*
 * Wraps a book-click callback in a function object that forwards book number, chapter and name
 * unchanged.
 */
package com.velrovan.bibledarbyenfrancais.view.home

internal class BookNameClickForwarder(
    private val onClickBookName: (Int, Int, String) -> Unit
) : (Int, Int, String) -> Unit {
    override fun invoke(bookNumber: Int, chapter: Int, bookName: String) {
        onClickBookName(bookNumber, chapter, bookName)
    }
}
