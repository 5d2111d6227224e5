package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.dataclassed

/**
 * A remote-quiz sub-category.
 */
data class SubCategoryData(
    val sub_category_id: String,
    val sub_category_name: String,
    val sub_category_image: String,
    val sub_category_description: String
)
