/*
 * An item-key function that gives null for every item.
 */
package com.velrovan.bibledarbyenfrancais.view.search

object DefaultItemKey : (Any) -> Any? {
    override fun invoke(item: Any): Any? {
        return null
    }
}
