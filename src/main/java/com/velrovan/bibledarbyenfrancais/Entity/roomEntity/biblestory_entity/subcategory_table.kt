/*
 * Room table of story sub-categories, linked to their category by the categoryId string, under a
 * generated id.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class subcategory_table(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val sub_category_id: String,
    val categoryId: String,
    val sub_category_name: String,
    val sub_category_image: String,
    val sub_category_description: String
)
