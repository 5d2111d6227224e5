package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.readingPlancategoryList

/**
 * Reading-plan categories.
 */
data class readingplancategoryList(
    val result: String,
    val data: List<Data>
)
