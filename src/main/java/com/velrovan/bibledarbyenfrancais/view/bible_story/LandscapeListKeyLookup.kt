/*
 * List lookup that returns null for every index after reading items, so a null or out-of-range
 * index still throws.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.search.Data

class LandscapeListKeyLookup(
    private val items: List<Data>
) : Function1<Int?, Any?> {
    override fun invoke(index: Int?): Any? {
        // Items have no content type
        items[index!!]
        return null
    }
}
