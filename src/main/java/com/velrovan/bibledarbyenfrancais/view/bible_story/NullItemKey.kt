/*
 * A key function that ignores its argument and returns null for any item.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

object NullItemKey : Function1<Any?, Nothing?> {
    override fun invoke(it: Any?): Nothing? {
        return null
    }
}
