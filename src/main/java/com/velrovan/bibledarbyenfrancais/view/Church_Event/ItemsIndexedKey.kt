/*
 * Turns a key function of index and item into an index-only function by looking up `items[i]`; an
 * out-of-range index throws.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.Church_Event_Data

internal class ItemsIndexedKey(private val key: (index: Int, item: Church_Event_Data) -> Any, private val items: List<Church_Event_Data>): (Int) -> Any? {
    override fun invoke(i: Int): Any {
       return key.invoke(i, items[i])
    }
}
