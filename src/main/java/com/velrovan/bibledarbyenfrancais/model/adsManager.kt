package com.velrovan.bibledarbyenfrancais.model

/**
 * Ad configuration of the app.
 */
data class adsManager(
    val result: String,
    val data: List<Ad>
)
