package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.product.bibleproduct

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.ProductData

/**
 * Products of one page; next_page_key is "" on the last page.
 */
data class bibleProductData(
    val video: List<ProductData>,
    val next_page_key: String
)
