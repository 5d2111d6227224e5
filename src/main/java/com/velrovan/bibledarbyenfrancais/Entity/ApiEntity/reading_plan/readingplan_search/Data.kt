package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.readingplan_search

/**
 * A reading plan.
 */
data class Data(
    val planId: String,
    val planName: String,
    val planDescription: String,
    val planImage: String,
    val planDaysCount: String,
    val planPublisherDetails: String,
    val planPublisherName: String,
    val planPublisherSiteLink: String,
    val categoryId: String,
    val categoryTitle: String
)
