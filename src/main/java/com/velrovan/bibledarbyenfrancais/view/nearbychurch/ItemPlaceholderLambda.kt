/*
 * Maps every valid list index to null, as a one-argument function.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

class ItemPlaceholderLambda(
    private val items: List<Any?>
): Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The lookup only checks the index, so an out-of-range index throws instead of returning
        // null.
        items[index]
        return null
    }
}
