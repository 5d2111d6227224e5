package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.stateList

/**
 * States of a country.
 */
data class stateList(
    val result: String,
    val data: List<Data>
)
