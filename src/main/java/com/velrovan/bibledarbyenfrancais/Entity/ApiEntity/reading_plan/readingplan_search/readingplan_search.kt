package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.readingplan_search

/**
 * Plans whose name holds the search word.
 */
data class readingplan_search(
    val result: String,
    val data: List<Data>
)
