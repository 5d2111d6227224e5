package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.survay

/**
 * Surveys of an app.
 */
data class survayApi(
    val result: String,
    val data: List<Data>
)
