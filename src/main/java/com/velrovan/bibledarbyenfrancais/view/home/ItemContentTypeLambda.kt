/*
 * Gives every index a null content type after indexing items.
 */
package com.velrovan.bibledarbyenfrancais.view.home

internal class ItemContentTypeLambda(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
