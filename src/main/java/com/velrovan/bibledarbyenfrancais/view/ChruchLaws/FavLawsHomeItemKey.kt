/*
 * Builds a grid item's key by passing the index and the list entry at that index to the supplied
 * key function.
 */
package com.velrovan.bibledarbyenfrancais.view.ChruchLaws

internal class FavLawsHomeItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
