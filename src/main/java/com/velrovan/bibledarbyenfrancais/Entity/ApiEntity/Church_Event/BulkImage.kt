package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event

/**
 * An image attached to a church or an event.
 */
data class BulkImage(
    val filename: String,
    val image_file_url: String
)
