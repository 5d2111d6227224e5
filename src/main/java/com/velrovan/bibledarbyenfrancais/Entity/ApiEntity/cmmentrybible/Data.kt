package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.cmmentrybible

/**
 * Commentary of one verse.
 */
data class Data(
    val id: String,
    val book_number: String,
    val chapter_number: String,
    val verse_number: String,
    val verse_details: String
)
