package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.dataclassed

/**
 * A remote-quiz category.
 */
data class CategoryData(
    val category_id: String,
    val category_name: String,
    val category_image: String,
    val category_description: String,
    val sub_category: List<SubCategoryData>
)
