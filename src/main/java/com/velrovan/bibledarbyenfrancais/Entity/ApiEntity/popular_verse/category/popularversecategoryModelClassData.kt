package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.popular_verse.category

/**
 * A popular-verse category.
 */
data class popularversecategoryModelClassData(
    val category_id: String,
    val category_name: String,
    val category_image: String
)
