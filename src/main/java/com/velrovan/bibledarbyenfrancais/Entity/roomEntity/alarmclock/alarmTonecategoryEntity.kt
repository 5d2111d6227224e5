/*
 * Room table "alarmcategoryEntity" of tone categories; category_id is text and is not unique,
 * while update_at is a Long time.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "alarmcategoryEntity")
data class alarmTonecategoryEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val category_id: String,
    val category_name: String,
    val category_description: String,
    val category_image: String,
    val update_at: Long
)
