package com.velrovan.bibledarbyenfrancais.model

/**
 * An image of a category.
 */
data class imagecatergoriesData(
    val image_id: String,
    val image: String,
    val image_name: String,
    val copyright: String
)
