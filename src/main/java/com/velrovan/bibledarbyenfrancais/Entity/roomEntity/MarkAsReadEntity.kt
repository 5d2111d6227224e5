/*
 * Room table "MarkAsRead" with one book and chapter number pair per row, under a generated id.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "MarkAsRead")
data class MarkAsReadEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val booknumber: Int,
    val chapternumber: Int
)
