package com.velrovan.bibledarbyenfrancais.model

/**
 * Home banners; each item is stored as it comes.
 */
data class homebanner(
    val result: String,
    val data: List<homebannerData>
)
