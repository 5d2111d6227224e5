/*
 * Turns an (index, item) key function into the index-only form by looking up items[index].
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Fm_fav_table

internal class FMselectorIndexedKey(
    private val key: (index: Int, item: Fm_fav_table) -> Any,
    private val items: List<Fm_fav_table>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
