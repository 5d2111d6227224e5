/*
 * Turns an (index, item) key function into an index-only one by looking up the item.
 */
package com.velrovan.bibledarbyenfrancais.view.chapterwise_video

class ItemsIndexedKeyLambda(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
