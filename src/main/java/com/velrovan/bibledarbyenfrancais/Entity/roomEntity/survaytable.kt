package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class survaytable(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val survayid: Long,
    val LastSurvayDate: Long,
    val Submitted: Int,
    val SkipCount: Int
)
