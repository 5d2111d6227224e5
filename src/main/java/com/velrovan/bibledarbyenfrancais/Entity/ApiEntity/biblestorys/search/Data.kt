package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.search

/**
 * A story found by search.
 */
data class Data(
    val question_id: String,
    val question_name: String,
    val question_image: String,
    val question_description: String,
    val question_short_description: String,
    val category_id: String,
    val question_version: String
)
