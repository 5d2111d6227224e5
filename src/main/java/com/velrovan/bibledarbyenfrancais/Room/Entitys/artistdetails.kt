/*
 * Room row in table artistDetails for one singer, keyed by singer_id, with image, description and
 * count.
 */
package com.velrovan.bibledarbyenfrancais.Room.Entitys

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "artistDetails")
data class artistdetails(
    val most_count: String,
    @PrimaryKey
    val singer_id: String,
    val singer_image: String,
    val description: String,
    val singer_name: String
)
