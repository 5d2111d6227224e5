package com.velrovan.bibledarbyenfrancais.view.commentryBible

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.commentrybibleEntity

/**
 * Turns an (index, item) key into an index-only key; index must index items.
 */
internal class CommentryBibleItemKeyLambda (
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<commentrybibleEntity>
): (Int) -> Any? {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key.invoke(index, item)
    }
}
