/*
 * Room table of verse bookmarks, each located by book, chapter and verse numbers, with a timestamp
 * and an isOnline flag.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Bookmarks(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val booknum: Int,
    val chapternum: Int,
    val versenum: Int,
    val timestamp: Long,
    val isOnline: Boolean
)
