/*
 * Room table of page bookmarks per book, each with a time and its image bytes stored as a BLOB.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BookMarkTable(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val bookId: String,
    val bookName: String,
    val pageNo: Int,
    val time: Long,
    val imageBytes: ByteArray
)
