package com.velrovan.bibledarbyenfrancais.model

/**
 * Images of a category.
 */
data class imagecatergories(
    val result: String,
    val data: List<imagecatergoriesData>
)
