/*
 * Adapts a key function that takes an index and an item into one that takes only the index,
 * reading the item from items at that index.
 */
package com.velrovan.bibledarbyenfrancais.view

class ItemKeyLambda(private val key: (Int, Any?) -> Any?, private val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key(index, items[index])
    }
}
