/*
 * Room row tracking one survey: its id, the last survey date, a submitted flag and a skip count,
 * stored under capitalised column names.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class survaytable(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val survayid: Long,
    @ColumnInfo(name = "LastSurvayDate")
    val lastSurvayDate: Long,
    @ColumnInfo(name = "Submitted")
    val submitted: Int,
    @ColumnInfo(name = "SkipCount")
    val skipCount: Int
)
