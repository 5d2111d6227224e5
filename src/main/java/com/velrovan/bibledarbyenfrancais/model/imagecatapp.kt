package com.velrovan.bibledarbyenfrancais.model

/**
 * Categories of an app.
 */
data class imagecatapp(
    val result: String,
    val data: List<imagecatData>
)
