/*
 * Turns a key function that takes an index and an item into a key lookup by index alone over
 * items.
 */
package com.velrovan.bibledarbyenfrancais.view.home

internal class ItemKeyLambda(
    private val key: ((index: Int, item: Any?) -> Any),
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(index, items[index])
}
