package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.musicPlayer_models.deletedsongidandcategoryIds

/**
 * Removed tone and category ids.
 */
data class deletedsongidandcategoryidsEntity(
    val result: String,
    val data: Data
)
