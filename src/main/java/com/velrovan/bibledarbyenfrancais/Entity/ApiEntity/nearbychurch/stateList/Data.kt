package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.stateList

/**
 * A state of a country.
 */
data class Data(
    val id: String,
    val state: String
)
