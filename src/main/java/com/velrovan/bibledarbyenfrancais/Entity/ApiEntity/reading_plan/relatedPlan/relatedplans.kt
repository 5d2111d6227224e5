package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.relatedPlan

/**
 * Plans of the same category as a plan.
 */
data class relatedplans(
    val result: String,
    val data: List<Data>
)
