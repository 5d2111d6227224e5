/*
 * Room table of downloaded books keyed by bookId, so each book has at most one row; time is a
 * Long.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DownloadListTable(
    val BookPublisherName: String,
    val bookAuthorName: String,
    @PrimaryKey
    val bookId: String,
    val bookImage: String,
    val bookName: String,
    val bookOrgFile: String,
    val time: Long
)
