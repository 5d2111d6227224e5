package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.long_lat_church

/**
 * Churches near a place, or found by name or city.
 */
data class long_lat_church(
    val result: String,
    val data: List<Data>
)
