package com.velrovan.bibledarbyenfrancais.model

/**
 * An image of a category.
 */
data class imagecatergoriesData(
    val copyright: String,
    val image: String,
    val image_id: String,
    val image_name: String
)
