package com.velrovan.bibledarbyenfrancais.view.commentryBible

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.commentrybibleEntity

internal class CommentryBibleItemNullKeyLambda (
    private val items: List<commentrybibleEntity>
): (Int) -> Any? {
    /**
     * Always returns null, so items get no explicit key; index must index items.
     */
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return null
    }
}
