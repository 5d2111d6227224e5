package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.parises.pariseslistbycategory

/**
 * A praise with the verse it comes from.
 */
data class Data(
    val id: String,
    val praises_name: String,
    val praise_image: String,
    val book_number: String,
    val chapter_number: String,
    val verse_number: String
)
