package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.musicPlayer_models.deletedsongidandcategoryIds

/**
 * Ids of tones and tone categories removed on the server.
 */
data class Data(
    val category_deleted_ids: List<String>,
    val songs_deleted_ids: List<String>
)
