/*
 * Looks up items[index], which throws on an out-of-range index, then always returns null.
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.FM.country.Data

class LocationPopupItemContentType(
    private val items: List<Data>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
