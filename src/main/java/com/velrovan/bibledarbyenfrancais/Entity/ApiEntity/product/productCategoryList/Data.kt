package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.product.productCategoryList

/**
 * A product category; both id spellings are sent, position counts from 1.
 */
data class Data(
    val category_id: Int,
    val categoryId: Int,
    val name: String,
    val position: Int
)
