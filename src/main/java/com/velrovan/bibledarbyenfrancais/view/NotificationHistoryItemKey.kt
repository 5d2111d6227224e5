/*
 * Maps a list index to the key computed from that item.
 */
package com.velrovan.bibledarbyenfrancais.view

class NotificationHistoryItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? by { index: Int -> key(items[index]) }
