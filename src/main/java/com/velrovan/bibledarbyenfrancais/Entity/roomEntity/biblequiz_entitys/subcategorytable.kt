/*
 * Room table of quiz sub-categories, linked to a parent by category_id text, with cat_name copied
 * in and an api_set Int tag.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class subcategorytable(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val sub_category_id: String,
    val cat_name: String,
    val sub_category_name: String,
    val sub_category_image: String,
    val sub_category_description: String,
    val category_id: String,
    val api_set: Int
)
