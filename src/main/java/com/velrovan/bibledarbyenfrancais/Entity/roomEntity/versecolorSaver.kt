/*
 * Room row for a verse's highlight colour, with a timestamp and an isOnline flag.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class versecolorSaver(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val booknum: Int,
    val chapternum: Int,
    val versenum: Int,
    val verseColor: String,
    val timestamp: Long,
    val isOnline: Boolean
)
