/*
 * Reports a null content type for every list index.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleProduct

class ListItemTypeFn(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = items[index]?.let { null }
}
