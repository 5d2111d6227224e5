package com.velrovan.bibledarbyenfrancais.model

/**
 * A text quote.
 */
data class textquotesData(
    val quotes_id: String,
    val quotes_name: String,
    val author: String,
    val category_id: String,
    val quotes_type: String,
    val book_number: String,
    val chapter_number: String,
    val verse_number: String
)
