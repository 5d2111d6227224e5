package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.FM.country

/**
 * A country that has FM stations.
 */
data class Data(
    val id: String,
    val country: String
)
