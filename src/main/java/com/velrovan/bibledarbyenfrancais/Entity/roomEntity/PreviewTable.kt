/*
 * Room table of previews per book: page number and formats as strings, plus a count and an image,
 * under a generated primaryId.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PreviewTable(
    @PrimaryKey(autoGenerate = true)
    val primaryId: Int = 0,
    val bookId: String,
    val book_pagenumber: String,
    val formats: String,
    val count: Int,
    val preview_image: String
)
