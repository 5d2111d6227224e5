/*
 * Turns a list index into a key by applying the key function to the item at that position.
 */
package com.velrovan.bibledarbyenfrancais.view.versecompare

class ItemsKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
