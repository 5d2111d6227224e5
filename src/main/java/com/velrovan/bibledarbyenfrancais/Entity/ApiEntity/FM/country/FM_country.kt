package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.FM.country

/**
 * Wraps the FM country list in data, message and result.
 */
data class FM_country(
    val data: List<Data>,
    val message: String,
    val result: String
)
