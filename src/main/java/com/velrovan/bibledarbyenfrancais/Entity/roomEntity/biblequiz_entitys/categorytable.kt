/*
 * Room table of quiz categories; api_set is an Int tag on each row, and category_id is text kept
 * apart from the generated id.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class categorytable(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val category_description: String,
    val category_id: String,
    val category_image: String,
    val category_name: String,
    val api_set: Int
)
