/*
 * Room table "FMfavTable" of stations with stream URL and location ids; p_id is the generated key,
 * so the id field is not unique and may repeat across rows.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "FMfavTable")
data class Fm_fav_table(
    val city_id: String,
    val country_id: String,
    val fm_image: String,
    val fm_name: String,
    val fm_streaming_url: String,
    val id: String,
    val language_code: String,
    val language_id: String,
    val state_id: String,
    @PrimaryKey(autoGenerate = true)
    val p_id: Int = 0
)
