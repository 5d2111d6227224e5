/*
 * Room row in table wall_favourite holding a favourited wallpaper's id, image URL and time.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "wall_favourite")
data class wallpaper_favourite(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val wall_id: String,
    val favourite_imageurl: String,
    val timestamp: Long
)
