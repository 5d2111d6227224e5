package com.velrovan.bibledarbyenfrancais.modell.video

/**
 * Videos of a category.
 */
data class videolist(
    val result: String,
    val data: List<videoData>
)
