/*
 * Room row for a reading-plan reminder: plan details, current and total day, reminder time and
 * status. The caller supplies id, and Serializable lets the row travel in a Bundle.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class readingplan_reminder_Entity(
    @PrimaryKey
    val id: Int,
    val planid: String,
    val planName: String,
    val planDescription: String,
    val planday: String,
    val totalplanday: String,
    val remindertimestamp: Long,
    val status: Boolean,
    val categoryId: String,
    val categoryTitle: String,
    val planDaysCount: String,
    val planImage: String,
    val planPublisherDetails: String,
    val planPublisherName: String,
    val planPublisherSiteLink: String
) : java.io.Serializable
