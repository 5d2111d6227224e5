/*
 * Computes a grid key from an index and its list entry.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

internal class EmojiItemKey(private val key: (index: Int, item: Int) -> Any, private val items: List<Int>) : ((Int) -> Any) {
    override fun invoke(index: Int) = key(index, items[index])
}
