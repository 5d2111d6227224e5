/*
 * Reduces a key function of index and item to index alone by reading items[index].
 */
package com.velrovan.bibledarbyenfrancais.view

class MenuscreenIndexedItemKey(private val key: Function2<Int?, Any?, Any?>,
    private val items: List<Any?>):
    Function1<Int, Any?> {
    public override fun invoke(index: Int): Any? {
        return key.invoke(Integer.valueOf(index), items.get(index))
    }
}
