/*
 * Room copy of a reading plan, with the same fields as readingplan_search.Data plus a type Int.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id is Room's own generated key, and nothing here keeps planId unique, so one plan can be stored
 * in several rows.
 */
@Entity
data class readingPlan_planDetails(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val categoryId: String,
    val categoryTitle: String,
    val planDaysCount: String,
    val planDescription: String,
    val planId: String,
    val planImage: String,
    val planName: String,
    val planPublisherDetails: String,
    val planPublisherName: String,
    val planPublisherSiteLink: String,
    val type: Int
)
