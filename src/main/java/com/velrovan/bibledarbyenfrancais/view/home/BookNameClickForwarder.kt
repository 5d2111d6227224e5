package com.velrovan.bibledarbyenfrancais.view.home

/**
 * Stable named callback that passes book number, chapter and name through unchanged.
 */
internal class BookNameClickForwarder(
    private val onClickBookName: (Int, Int, String) -> Unit
) : (Int, Int, String) -> Unit {
    override fun invoke(p1: Int, p2: Int, p3: String) {
        onClickBookName(p1, p2, p3)
    }
}
