/*
 * Supplies a content type for each grid index, which is always null.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

internal class EmojiItemContentType(private val items: List<Int>) : (Int) -> Any? {
    override fun invoke(index: Int) = items[index]?.let { null }
}
