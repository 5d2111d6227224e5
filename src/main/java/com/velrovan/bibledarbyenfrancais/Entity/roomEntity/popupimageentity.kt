package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class popupimageentity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val copyright: String,
    val image: String,
    val image_id: String,
    val image_name: String,
    val isLoaded: Boolean
)
