/*
 * Turns key(index, item) into a lookup by index alone that reads items[index].
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

fun ReportItemsIndexedKey(items: List<Any?>, key: (Int, Any?) -> Any) = { index: Int -> key(index, items[index]) }
