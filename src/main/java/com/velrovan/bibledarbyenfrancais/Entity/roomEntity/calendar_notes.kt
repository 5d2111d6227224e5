/*
 * Room table of dated notes; date and year are Ints but month is a String, so lookups must match
 * its text form.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class calendar_notes(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val date: Int,
    val month: String,
    val year: Int,
    val title: String,
    val note: String,
    val timeStamp: Long
)
