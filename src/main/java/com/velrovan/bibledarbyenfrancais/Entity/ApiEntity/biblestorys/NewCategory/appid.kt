package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.NewCategory

/**
 * Bible-story categories of an app.
 */
data class appid(
    val result: String,
    val data: List<Data>
)
