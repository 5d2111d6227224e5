/*
 * Turns a key function of index and verse into an index-only key lookup over items.
 */
package com.velrovan.bibledarbyenfrancais.view.Popularverse

class PopularverseContentUIKeyLambda(
    private val key: (Int, versedetail) -> Any,
    private val items: List<versedetail>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
