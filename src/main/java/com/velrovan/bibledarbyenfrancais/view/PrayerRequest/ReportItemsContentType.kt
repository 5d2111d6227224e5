/*
 * Builds an index lookup over items that returns null as the content type for every index.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

fun ReportItemsContentType(items: List<Any?>) = { index: Int -> when (items[index]) {
    else -> null
}
}
