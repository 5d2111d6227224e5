package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.popular_verse.popularverselist

/**
 * Size of a popular-verse category.
 */
data class ResponseData(
    val total_verse: Int
)
