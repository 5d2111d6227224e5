package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.QuestionidByCatId

/**
 * A Bible story (question) of a category.
 */
data class Data(
    val question_id: String,
    val question_name: String,
    val question_image: String,
    val question_description: String,
    val question_short_description: String,
    val question_version: String,
    val category_id: String,
    val sub_category_id: String,
    val is_sub_category_avalilable: String
)
