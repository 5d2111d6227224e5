/*
 * Room table of commentary per verse, keyed by a caller-given string id, with book, chapter and
 * verse numbers.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class commentrybibleEntity(
    @PrimaryKey
    val id: String,
    val booknum: Int,
    val chapternum: Int,
    val versenum: Int,
    val verse_details: String
)
