/*
 * Builds a key for position index by passing index and items[index] to the supplied key function.
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.FM.country.Data

class LocationPopupItemKey(
    private val key: (index: Int, item: Data) -> Any,
    private val items: List<Data>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
