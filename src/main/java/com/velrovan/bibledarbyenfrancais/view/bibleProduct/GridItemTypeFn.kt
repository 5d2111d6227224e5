/*
 * Gives the grid a null content type for every index.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleProduct

class GridItemTypeFn(
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = items[index]?.let { null }
}
