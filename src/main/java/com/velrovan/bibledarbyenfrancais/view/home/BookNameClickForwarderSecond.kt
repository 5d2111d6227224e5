/*
 * A file-private function object that forwards book number, chapter and name unchanged to the
 * wrapped click callback.
 */
package com.velrovan.bibledarbyenfrancais.view.home

private class BookNameClickForwarderSecond(
    private val onClickBookName: (Int, Int, String) -> Unit
) : (Int, Int, String) -> Unit {
    override fun invoke(bookNumber: Int, chapter: Int, bookName: String) {
        onClickBookName(bookNumber, chapter, bookName)
    }
}
