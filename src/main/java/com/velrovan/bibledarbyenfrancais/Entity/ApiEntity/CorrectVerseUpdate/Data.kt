/*
 * Describes one verse by book, chapter and verse number strings, its detail text and an integer
 * verified field.
 */
package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.CorrectVerseUpdate

data class Data(
    val app_id: String,
    val book_num: String,
    val chapter_num: String,
    val verified: Int,
    val verse_detail: String,
    val verse_num: String,
    val entryActions: String
)
