package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A background-music track downloaded to local_path.
 */
@Entity
data class BM_download_details(
    @PrimaryKey(autoGenerate = true)
    val P_id: Int = 0,
    val id: String,
    val language_id: String,
    val musicDuration: String,
    val music_name: String,
    val music_thumbimage: String,
    val music_url: String,
    val local_path: String,
    val music_author: String
)
