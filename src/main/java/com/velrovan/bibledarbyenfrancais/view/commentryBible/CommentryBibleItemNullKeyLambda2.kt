package com.velrovan.bibledarbyenfrancais.view.commentryBible

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.commentrybibleEntity

internal class CommentryBibleItemNullKeyLambda2 (
    private val items: List<commentrybibleEntity>
): (Int) -> Any? {
    /**
     * Always returns null, so items get no explicit key; p1 must index items.
     */
    override fun invoke(p1: Int): Any? {
        val item = items[p1]
        return null
    }
}
