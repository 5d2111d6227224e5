package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.musicPlayer_models.movieCategoryList

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.musicPlayer_models.getnewaddSongList.Data

/**
 * All tones of a category.
 */
data class musiccategorySongList(
    val result: String,
    val data: List<Data>
)
