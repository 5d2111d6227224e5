package com.velrovan.bibledarbyenfrancais.view.bible_story

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.questionpage

internal class BibleStoryGridContentType(
    private val items: List<questionpage>,
) : Function1<Int, Any?> {
    // Reads the item for the index but gives no content type
    override fun invoke(index: Int): Any? {
        // This throws for an index outside items. Every cell returns null, so all cells share one
        // content type.
        items[index]
        return null
    }
}
