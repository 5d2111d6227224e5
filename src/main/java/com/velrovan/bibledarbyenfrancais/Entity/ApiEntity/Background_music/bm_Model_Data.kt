package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Background_music

/**
 * One background track; music_url is streamed or downloaded.
 */
data class bm_Model_Data(
    val id: String,
    val music_name: String,
    val music_url: String,
    val music_thumbimage: String,
    val music_author: String,
    val musicDuration: String,
    val language_id: String
)
