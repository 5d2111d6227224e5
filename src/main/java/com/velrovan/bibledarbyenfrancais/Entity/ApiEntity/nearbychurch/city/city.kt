package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.city

/**
 * Cities of a state, or found by name.
 */
data class city(
    val result: String,
    val data: List<Data>
)
