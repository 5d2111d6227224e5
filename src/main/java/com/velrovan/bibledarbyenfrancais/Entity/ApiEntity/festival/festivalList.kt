package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.festival

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.newFestivalStorageClass

/**
 * Festivals of a year.
 */
data class festivalList(
    val result: String,
    val data: List<newFestivalStorageClass>
)
