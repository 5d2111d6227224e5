package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.product.bibleproduct

/**
 * One page of products.
 */
data class bibleProduct(
    val result: String,
    val data: bibleProductData
)
