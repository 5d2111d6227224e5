package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.parises.categoryListbyAppid

/**
 * Praise categories of an app.
 */
data class categoryList(
    val result: String,
    val data: List<Data?>
)
