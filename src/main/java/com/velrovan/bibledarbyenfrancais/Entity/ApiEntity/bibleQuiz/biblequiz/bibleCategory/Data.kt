package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.biblequiz.bibleCategory

/**
 * A local-quiz category.
 */
data class Data(
    val category_id: Int,
    val category_name: String,
    val category_image: String
)
