package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.relatedPlan

/**
 * A plan of the same category as the one shown.
 */
data class Data(
    val plan_id: String,
    val plan_name: String,
    val category_id: String,
    val category_name: String,
    val no_of_days: String,
    val description: String,
    val publisher_name: String,
    val publisher_details: String,
    val site_link: String,
    val plan_img: String
)
