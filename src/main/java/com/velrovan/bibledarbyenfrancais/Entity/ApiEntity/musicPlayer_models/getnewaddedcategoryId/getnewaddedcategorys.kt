package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.musicPlayer_models.getnewaddedcategoryId

/**
 * Tone categories added after a time.
 */
data class getnewaddedcategorys(
    val result: String,
    val data: List<Data>
)
