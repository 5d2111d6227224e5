/*
 * Room table "copyVerse" of verse texts located by book, chapter and verse numbers, each with a
 * verse_color string.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "copyVerse")
data class copyverse_entity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val book_num: Int,
    val chapter_num: Int,
    val verse_num: Int,
    val content: String,
    val verse_color: String
)
