/*
 * Maps each index of items to a content type, returning null for every valid index.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_fav

class FavChurchEventItemsType(
    private val items: List<Church_event_fav>
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        val churchEventFav = items[i]
        return null
    }
}
