/*
 * Returns the key that the key function computes for the item at a given list index.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

class ItemsKeyIndex(private val key: Function1<Any?, Any?>, private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
