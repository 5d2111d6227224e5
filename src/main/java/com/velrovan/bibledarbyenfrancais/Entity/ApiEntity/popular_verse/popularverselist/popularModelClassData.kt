package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.popular_verse.popularverselist

/**
 * A popular verse, its numbers both as text and as numbers; img and verse_image are its picture.
 */
data class popularModelClassData(
    val book_number: String?,
    val chapter_number: String?,
    val verse_number: String?,
    val verse_image: String,
    val img: String,
    val book_num: Int,
    val chapter_num: Int,
    val verse_num: Int
)
