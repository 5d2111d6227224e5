package com.velrovan.bibledarbyenfrancais.view.Church_Event

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.Church_Event_Data

/**
 * Index-only content type for a lazy list; an index outside items throws.
 */
internal class ItemsIndexedContentType( private val  items: List<Church_Event_Data>): (Int) -> Any?{
    override fun invoke(i: Int): Any? {
        // The item is only read; all items share the same (null) content type
        items[i]
       return null

    }

}
