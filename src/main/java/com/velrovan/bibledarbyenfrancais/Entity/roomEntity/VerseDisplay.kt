/*
 * Room table "Verse_Of_the_Day" with category, book name and id, chapter and verse text, plus a
 * timestamp; Chapter is an Int while Verse is a String.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Verse_Of_the_Day")
data class VerseDisplay(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val Category_Name: String,
    val Category_Id: Int,
    val Book: String,
    val Book_Id: Int,
    val Chapter: Int,
    val Verse: String,
    val timestamp: Long
)
