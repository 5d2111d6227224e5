/*
 * Room table "Note" of verse notes located by book, chapter and verse; the note text is stored in
 * column "Note", which raw queries must use.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Note")
data class NoteEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val booknum: Int,
    val chapternum: Int,
    val versenum: Int,
    @ColumnInfo(name = "Note")
    val note: String,
    val timestamp: Long,
    val isOnline: Boolean
)
