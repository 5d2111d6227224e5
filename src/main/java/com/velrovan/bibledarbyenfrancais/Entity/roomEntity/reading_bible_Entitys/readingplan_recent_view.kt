/*
 * Room row in table reading_bible_recent_search_plan for a viewed reading plan. It is keyed by
 * planId, so each plan has at most one row, and timestamp records the time.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "reading_bible_recent_search_plan")
data class readingplan_recent_view(
    val categoryId: String,
    val categoryTitle: String,
    val planDaysCount: String,
    val planDescription: String,
    @PrimaryKey
    val planId: String,
    val planImage: String,
    val planName: String,
    val planPublisherDetails: String,
    val planPublisherName: String,
    val planPublisherSiteLink: String,
    val timestamp: Long
)
