package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.product.productCategoryList

/**
 * Product categories of an app.
 */
data class productCategory(
    val result: String,
    val data: List<Data>
)
