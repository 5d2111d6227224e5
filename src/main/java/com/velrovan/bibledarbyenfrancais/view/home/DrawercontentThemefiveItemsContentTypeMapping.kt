/*
 * Turns a per-item content-type function into an index-based one using items[index].
 */
package com.velrovan.bibledarbyenfrancais.view.home

private class DrawercontentThemefiveItemsContentTypeMapping(
    private val contentType: Function1<Any?, Any>,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = contentType(items[index])
}
