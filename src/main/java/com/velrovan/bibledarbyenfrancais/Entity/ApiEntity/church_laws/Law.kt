package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.church_laws

/**
 * A church law.
 */
data class Law(
    val id: String,
    val law_name: String,
    val law_description: String,
    val law_detail_image: String,
    val law_thumb_image: String
)
