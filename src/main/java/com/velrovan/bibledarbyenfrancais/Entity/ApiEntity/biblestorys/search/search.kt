package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.search

/**
 * Stories whose text holds the search word.
 */
data class search(
    val result: String,
    val data: List<Data>
)
