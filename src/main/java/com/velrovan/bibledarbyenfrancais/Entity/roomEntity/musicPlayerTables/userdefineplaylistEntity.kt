/*
 * Room row for one song placed in a user-named playlist. It holds the song's catalogue details,
 * all as strings, plus playlistname and songtimestamp.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity.musicPlayerTables

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id defaults to 0, so Room assigns a new key on insert. Nothing in this entity makes song_id
 * unique, so one song can have several rows.
 */
@Entity
data class userdefineplaylistEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val artist_name: String,
    val book_number: String,
    val bulk_image: String,
    val category_name: String,
    val chapter_number: String,
    val director_name: String,
    val download_list_count: String,
    val favourites_list_count: String,
    val is_avilable: String,
    val language_code: String,
    val listeners_count: String,
    val lyricist_name: String,
    val lyrics: String,
    val lyrics_type: String,
    val movie_name: String,
    val music_director_name: String,
    val producer_name: String,
    val share_list_count: String,
    val singer_name: String,
    val song_duration: String,
    val song_id: String,
    val song_image: String,
    val song_keywords: String,
    val song_keywords_id: String,
    val song_mp3_url: String,
    val song_name: String,
    val year: String,
    val playlistname: String,
    val songtimestamp: Long
)
