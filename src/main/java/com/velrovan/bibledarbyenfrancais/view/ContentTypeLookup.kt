/*
 * Turns a per-item content-type function into an index-based one via items[index].
 */
package com.velrovan.bibledarbyenfrancais.view

internal class ContentTypeLookup(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
