/*
 * Room table of story categories; is_sub_category_avalilable is a string, not a Boolean, so it
 * must be compared as text.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class category_table(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val categoryId: String,
    val categoryName: String,
    val categoryDescription: String,
    val categoryImage: String,
    val is_sub_category_avalilable: String
)
