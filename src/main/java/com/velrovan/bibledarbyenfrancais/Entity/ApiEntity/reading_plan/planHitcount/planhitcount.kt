package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.planHitcount

/**
 * Answer to counting a plan view.
 */
data class planhitcount(
    val result: String
)
