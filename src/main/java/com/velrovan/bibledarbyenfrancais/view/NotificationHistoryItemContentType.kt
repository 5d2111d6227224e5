/*
 * Maps a list index to the content type computed from that item.
 */
package com.velrovan.bibledarbyenfrancais.view

class NotificationHistoryItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? by { index: Int -> contentType(items[index]) }
