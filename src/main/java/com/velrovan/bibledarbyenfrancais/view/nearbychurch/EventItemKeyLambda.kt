/*
 * Turns a key function of index and item into a lookup by index alone, so lazy list rows get
 * stable keys.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

class EventItemKeyLambda(private val key: ((index: Int, item: Any) -> Any), private val items: List<Any>) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
