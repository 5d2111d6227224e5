package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.Trendingwords

/**
 * Words often searched in an app's stories.
 */
data class trendingwords(
    val result: String,
    val data: List<Data>
)
