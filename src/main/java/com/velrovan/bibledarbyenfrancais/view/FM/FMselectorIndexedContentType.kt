package com.velrovan.bibledarbyenfrancais.view.FM

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Fm_fav_table

/**
 * Gives every row the same null content type, so all rows share one type.
 */
internal class FMselectorIndexedContentType(
    private val items: List<Fm_fav_table>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // No content type; the lookup only checks the index
        items[index]
        return null
    }
}
