package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.popular_verse.category

/**
 * Popular-verse categories of an app.
 */
data class popularversecategorModelClass(
    val result: String,
    val data: List<popularversecategoryModelClassData>?
)
