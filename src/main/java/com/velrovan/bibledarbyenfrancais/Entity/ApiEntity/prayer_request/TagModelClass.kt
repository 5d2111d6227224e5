package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request

/**
 * Prayer tags.
 */
data class TagModelClass(
    val result: String,
    val data: List<TagModelClassData>
)
