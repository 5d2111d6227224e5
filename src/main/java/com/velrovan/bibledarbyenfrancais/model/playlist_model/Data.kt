package com.velrovan.bibledarbyenfrancais.model.playlist_model

/**
 * A tone category.
 */
data class Data(
    val category_id: String,
    val category_name: String,
    val category_description: String,
    val category_image: String,
    val updated_at: Long
)
