package com.velrovan.bibledarbyenfrancais.view.home

/**
 * Strictly greater, so exactly three hours or a later old gives false.
 */
fun isMoreThanThreeHours(current: Long, old: Long): Boolean {
    return current - old > 10800000 // 3 * 60 * 60 * 1000 --> 3 hours
}
