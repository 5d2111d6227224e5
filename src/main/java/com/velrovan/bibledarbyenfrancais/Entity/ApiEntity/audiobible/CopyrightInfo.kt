package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible

/**
 * Copyright line shown under the text.
 */
data class CopyrightInfo(
    val copyright_name: String?,
    val copyright_url: String?
)
