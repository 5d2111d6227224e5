package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.city

/**
 * A city that has churches.
 */
data class Data(
    val id: String,
    val city_name: String
)
