package com.velrovan.bibledarbyenfrancais.view

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.NoteEntity

private class ItemContentTypeLambda(val items: List<NoteEntity>) :
    (Int) -> Any? {
    /**
     * Every note gets the same null content type, yet an out-of-range index still throws.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
