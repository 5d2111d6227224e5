package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.Trendingwords

/**
 * A word often searched.
 */
data class Data(
    val trending_words: String
)
