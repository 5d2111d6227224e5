/*
 * Reports a null content type for every grid index, so all cells are treated as one type.
 */
package com.velrovan.bibledarbyenfrancais.view.ChruchLaws

internal class FavLawsHomeItemContentType(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val listItem = items[index]
        val keyType = null
        return keyType
    }
}
