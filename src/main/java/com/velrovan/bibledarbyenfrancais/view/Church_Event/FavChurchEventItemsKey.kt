/*
 * Turns a key function that takes an index and an item into an index-only key lookup, by fetching
 * items[i] for each index it is given.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_fav

class FavChurchEventItemsKey(
    private val key: (Int, Church_event_fav) -> Any,
    private val items: List<Church_event_fav>
) : (Int) -> Any {
    override fun invoke(i: Int): Any {
        return key(i, items[i])
    }
}
