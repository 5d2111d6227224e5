package com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.apiDataClasses.massQuotes

/**
 * The mass quote of one day (date in epoch milliseconds).
 */
data class Data(
    val date: Long,
    val mass_quotes: String,
    val book_list: List<BookList>
)
