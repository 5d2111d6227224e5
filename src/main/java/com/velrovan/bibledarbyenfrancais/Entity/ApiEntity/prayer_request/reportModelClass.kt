package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request

/**
 * Report reasons.
 */
data class reportModelClass(
    val result: String,
    val data: List<reportModelClassData>
)
