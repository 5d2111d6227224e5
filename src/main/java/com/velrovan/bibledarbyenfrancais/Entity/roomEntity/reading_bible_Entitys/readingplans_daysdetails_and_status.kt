/*
 * Room row for one day of a started reading plan. It holds the plan's details, that day's book,
 * chapter and verse, and the Int flags isMark, active_plan and plan_completed. startplanid is an
 * Int kept apart from the string planId.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class readingplans_daysdetails_and_status(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val categoryId: String,
    val categoryTitle: String,
    val planDaysCount: String,
    val planDescription: String,
    val planId: String,
    val startplanid: Int,
    val planImage: String,
    val planName: String,
    val planPublisherDetails: String,
    val planPublisherName: String,
    val planPublisherSiteLink: String,
    val planday: Int,
    val booknum: String,
    val chapternum: String,
    val versenum: String,
    val isMark: Int,
    val timestamp: Long,
    val active_plan: Int,
    val plan_completed: Int
)
