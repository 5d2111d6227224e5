package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.QuestionidByCatId

/**
 * Stories of one category.
 */
data class questionidbycatid(
    val result: String,
    val data: List<Data>
)
