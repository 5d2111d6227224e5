package com.velrovan.bibledarbyenfrancais.model

/**
 * Text quotes of a category.
 */
data class textquotesApi(
    val result: String,
    val data: List<textquotesData>
)
