package com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.apiDataClasses.massQuotes

/**
 * A passage of the mass of a day.
 */
data class BookList(
    val book_number: String,
    val chapter_number: String,
    val start_verse_number: String,
    val end_verse_number: String
)
