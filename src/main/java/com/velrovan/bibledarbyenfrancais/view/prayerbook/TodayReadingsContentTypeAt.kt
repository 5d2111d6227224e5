/*
 * Turns a per-item content-type function into a lookup by list index, passing items[index] to
 * pContentType.
 */
package com.velrovan.bibledarbyenfrancais.view.prayerbook

private class TodayReadingsContentTypeAt(private val pContentType: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any?{
    override fun invoke(index: Int): Any? = pContentType(items[index])
}
