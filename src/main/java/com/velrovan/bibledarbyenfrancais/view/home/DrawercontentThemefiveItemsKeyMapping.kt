/*
 * Wraps a per-item key function so callers can pass an index.
 */
package com.velrovan.bibledarbyenfrancais.view.home

private class DrawercontentThemefiveItemsKeyMapping(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
