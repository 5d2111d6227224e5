package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.miracle_prayer

/**
 * A miracle prayer.
 */
data class Data(
    val contents: String,
    val description: String
)
