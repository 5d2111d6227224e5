/*
 * Turns a key function that takes an index and an item into the index-only form a lazy grid takes.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleProduct

class GridItemKeyFn(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
