package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.cmmentrybible

/**
 * Commentary of one chapter.
 */
data class commentrybible(
    val result: String,
    val data: List<Data>?
)
