/*
 * Room table of wished books with name, image and time; the generated primaryId lets one bookId
 * appear twice.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class WishListTable(
    @PrimaryKey(autoGenerate = true)
    val primaryId: Int = 0,
    val bookId: String,
    val bookImage: String,
    val bookName: String,
    val time: Long
)
