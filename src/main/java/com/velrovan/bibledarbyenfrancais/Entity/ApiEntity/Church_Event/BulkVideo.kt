package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event

/**
 * A video attached to a church or an event.
 */
data class BulkVideo(
    val file_name: String,
    val video_file_url: String,
    val video_thumb_image: String
)
