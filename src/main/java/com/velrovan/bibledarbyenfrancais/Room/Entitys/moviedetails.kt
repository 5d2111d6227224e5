/*
 * Room row of a movie: its id, name, image and most_count text, plus a Long
 * movie_songPlaying_timestamp.
 */
package com.velrovan.bibledarbyenfrancais.Room.Entitys

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class moviedetails(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val most_count: String,
    val movie_id: String,
    val movie_image: String,
    val movie_name: String,
    val movie_songPlaying_timestamp: Long
)
