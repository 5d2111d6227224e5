package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.readingPlancategoryList

/**
 * A reading-plan category.
 */
data class Data(
    val categoryColor: String,
    val categoryId: String,
    val categoryImageUrl: String,
    val categoryTitle: String,
    val plan_count: Int
)
