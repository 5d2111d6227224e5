package com.velrovan.bibledarbyenfrancais.view.home

/**
 * Same pass-through as BookNameClickForwarder: book number, chapter and name, unchanged.
 */
private class BookNameClickForwarderSecond(
    private val onClickBookName: (Int, Int, String) -> Unit
) : (Int, Int, String) -> Unit {
    override fun invoke(p1: Int, p2: Int, p3: String) {
        onClickBookName(p1, p2, p3)
    }
}
