/*
 * Room row for a reading-plan category, keyed by categoryId, with its colour, image, title and
 * plan count.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class readingbible_category(
    val categoryColor: String,
    @PrimaryKey
    val categoryId: String,
    val categoryImageUrl: String,
    val categoryTitle: String,
    val plan_count: Int
)
