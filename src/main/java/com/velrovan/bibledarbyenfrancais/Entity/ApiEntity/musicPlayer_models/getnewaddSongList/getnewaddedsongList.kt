package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.musicPlayer_models.getnewaddSongList

/**
 * Tones of a category added after a given one.
 */
data class getnewaddedsongList(
    val result: String,
    val data: List<Data>
)
