/*
 * Room row in table textFavourite for a saved text or quote with its author, type and verse
 * reference; only text_id is var.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "textFavourite")
data class textfavourite(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val categoryid: String,
    var text_id: String,
    val text: String,
    val author: String,
    val quotestype: String,
    val booknum: String,
    val chapternum: String,
    val versenum: String
)
