/*
 * Room row for a song category keyed by category_id, with name, description, image and updateat
 * time.
 */
package com.velrovan.bibledarbyenfrancais.Room.Entitys

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class playlist_details(
    val category_description: String,
    @PrimaryKey
    val category_id: String,
    val category_image: String,
    val category_name: String,
    val updateat: Long
)
