package com.velrovan.bibledarbyenfrancais.view.bible_story

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.questionpage

// Item key provider for the grid: touches the item and yields no key.
internal class LandscapeGridKeyLambda(private val items: List<questionpage>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException when index is outside items, before any key is
        // returned.
        items.get(index)
        return null
    }
}
