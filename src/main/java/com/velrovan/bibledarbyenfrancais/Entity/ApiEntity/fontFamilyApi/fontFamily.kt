package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.fontFamilyApi

/**
 * Reading fonts that can be downloaded.
 */
data class fontFamily(
    val result: String,
    val data: List<Data>
)
