/*
 * Room table "Favourite": one row per favourite image, holding its image id, address and a Long
 * timestamp.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The default id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "Favourite")
data class favourite(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val image_id: String,
    val favourite_imageurl: String,
    val timestamp: Long
)
