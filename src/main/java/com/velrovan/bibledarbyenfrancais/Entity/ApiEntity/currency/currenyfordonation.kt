package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.currency

/**
 * Currency code used for donations in a country.
 */
data class currenyfordonation(
    val result: String,
    val data: String
)
