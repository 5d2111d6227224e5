package com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.apiDataClasses.todayReading

/**
 * A reading of the day; book_list is the section code ("0" reading, "1" gospel, "2" psalm ...).
 */
data class BookList(
    val book_number: String,
    val chapter_number: String,
    val start_verse_number: String,
    val end_verse_number: String,
    val book_list: String,
    val is_second_reading: String
)
