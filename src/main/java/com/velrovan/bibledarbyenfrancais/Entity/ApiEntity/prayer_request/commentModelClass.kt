package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request

/**
 * One page of comments of a prayer request.
 */
data class commentModelClass(
    val result: String,
    val data: List<commentModelClassData>
)
