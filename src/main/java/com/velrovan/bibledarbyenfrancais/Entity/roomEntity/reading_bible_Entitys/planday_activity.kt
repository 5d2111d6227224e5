/*
 * Room row linking one day of a reading plan to a book, chapter and verse, all as strings.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class planday_activity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val planId: String,
    val day: Int,
    val booknum: String,
    val chapternum: String,
    val versenum: String
)
