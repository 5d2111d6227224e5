package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.popular_verse.popularverselist

/**
 * Popular verses of a category.
 */
data class popularModelClass(
    val result: String,
    val data: List<popularModelClassData>,
    val response_data: ResponseData?
)
