/*
 * Room table "book" with one row per book, holding its title and chapter count; with autoGenerate,
 * inserting book_num 0 lets Room assign the number.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "book")
data class Book(
    @PrimaryKey(autoGenerate = true)
    val book_num: Int,
    val title: String,
    val short_title: Int,
    val chapter_count: Int
)
