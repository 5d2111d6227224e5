package com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.apiDataClasses.todayReading

/**
 * The readings of one day (date in epoch milliseconds).
 */
data class Data(
    val date: Long,
    val heading: String,
    val book_list: List<BookList>
)
