/*
 * Adapts a key function that takes an index and an item into one that takes only an index.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

class ItemKeyLambda(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
): Function1<Int, Any?> {
    override fun invoke(index: Int): Any {
        // An index outside items throws before key is called.
        val item = items[index]
        return key.invoke(index, item)
    }
}
