package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.plansbycategorys

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.readingplan_search.Data

/**
 * Plans of a category.
 */
data class planbycategories(
    val result: String,
    val data: List<Data>
)
