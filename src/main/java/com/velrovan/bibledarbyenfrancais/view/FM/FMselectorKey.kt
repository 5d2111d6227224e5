/*
 * Turns an item-based key function into an index-based one by calling it on items[index].
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Fm_fav_table

internal class FMselectorKey(
    private val key: (item: Fm_fav_table) -> Any,
    private val items: List<Fm_fav_table>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
