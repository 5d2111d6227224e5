package com.velrovan.bibledarbyenfrancais.model.playlist_model

/**
 * Tone categories of a sound app.
 */
data class playlist_model(
    val result: String,
    val data: List<Data>
)
