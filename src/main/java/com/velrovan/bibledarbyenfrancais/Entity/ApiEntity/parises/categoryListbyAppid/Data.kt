package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.parises.categoryListbyAppid

/**
 * A praise category.
 */
data class Data(
    val category_id: String,
    val category_name: String,
    val category_image: String
)
