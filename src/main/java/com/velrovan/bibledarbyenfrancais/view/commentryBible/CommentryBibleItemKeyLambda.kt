package com.velrovan.bibledarbyenfrancais.view.commentryBible

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.commentrybibleEntity

/**
 * Turns an (index, item) key into an index-only key; p1 must index items.
 */
internal class CommentryBibleItemKeyLambda (
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<commentrybibleEntity>
): (Int) -> Any? {
    override fun invoke(p1: Int): Any {
        val item = items[p1]
        return key.invoke(p1, item)
    }
}
