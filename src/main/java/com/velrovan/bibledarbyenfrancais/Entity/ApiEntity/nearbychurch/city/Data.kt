package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.city

/**
 * A city that has churches.
 */
data class Data(
    val id: String,
    val city_name: String
) {
    // The city screens read the same values under these names.
    val city_id: String get() = id
    val city: String get() = city_name
}
