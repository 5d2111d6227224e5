/*
 * Reads items[index], so a bad index still throws, then always returns null.
 */
package com.velrovan.bibledarbyenfrancais.view

class MenuscreenIndexedNullContentType(private val items: List<Any?>):
    Function1<Int, Any?> {
    public override fun invoke(index: Int): Any? {
        items.get(index)
        return null
    }
}
