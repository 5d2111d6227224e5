/*
 * Room table of quiz categories whose id is supplied by the caller rather than generated, with a
 * timeStamp.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizdata

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class quizCategory(
    @PrimaryKey
    val id: Int,
    val categoryId: Int,
    val categoryName: String,
    val categoryImage: String,
    val timeStamp: Long
)
