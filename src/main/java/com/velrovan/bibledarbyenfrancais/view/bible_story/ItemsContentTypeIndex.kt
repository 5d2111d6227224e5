/*
 * Returns the content type that contentType computes for the item at a given list index.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

class ItemsContentTypeIndex(private val contentType: Function1<Any?, Any?>, private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
