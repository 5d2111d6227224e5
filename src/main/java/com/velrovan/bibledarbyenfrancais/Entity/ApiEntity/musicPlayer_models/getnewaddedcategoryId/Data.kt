package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.musicPlayer_models.getnewaddedcategoryId

/**
 * A tone category added after a time.
 */
data class Data(
    val category_id: String,
    val category_name: String,
    val category_description: String,
    val category_image: String,
    val update_at: Long
)
