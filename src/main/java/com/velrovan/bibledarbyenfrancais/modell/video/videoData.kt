package com.velrovan.bibledarbyenfrancais.modell.video

/**
 * A video of a category.
 */
data class videoData(
    val video_id: String,
    val video_name: String,
    val thumb_image: String,
    val video_duration: String,
    val video_url: String
)
