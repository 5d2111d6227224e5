/*
 * Room row of one verse's text, found by its book, chapter and verse numbers.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class verse(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val book_num: Int,
    val chapter_num: Int,
    val verse_num: Int,
    val content: String
)
