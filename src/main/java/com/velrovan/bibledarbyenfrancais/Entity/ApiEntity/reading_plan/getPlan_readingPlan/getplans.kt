package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.getPlan_readingPlan

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.readingplan_search.Data

/**
 * Popular plans of a given length.
 */
data class getplans(
    val result: String,
    val popular_plans: List<Data>
)
