package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request

/**
 * A tag a prayer request can carry.
 */
data class TagModelClassData(
    val id: String,
    val tags_name: String
)
