package com.velrovan.bibledarbyenfrancais.view

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.NoteEntity

/**
 * Returns the caller's key for the item at a list position.
 */
private class ItemKeyLambda(val key: (Int, NoteEntity) -> Any, val items: List<NoteEntity>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
