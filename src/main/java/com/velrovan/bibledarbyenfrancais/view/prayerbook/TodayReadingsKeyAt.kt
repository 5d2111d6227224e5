/*
 * Maps a list index to a key by applying pKey to the item at that index.
 */
package com.velrovan.bibledarbyenfrancais.view.prayerbook

private class TodayReadingsKeyAt(private val pKey: (Any?) -> Any, private val items: List<Any?>) : (Int) -> Any{
    override fun invoke(index: Int): Any = pKey(items[index])
}
