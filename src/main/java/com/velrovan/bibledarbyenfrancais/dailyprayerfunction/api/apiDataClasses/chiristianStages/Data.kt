package com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.apiDataClasses.chiristianStages

/**
 * A season of the church year, dates in epoch milliseconds.
 */
data class Data(
    val id: String,
    val start_date: Long,
    val end_date: Long,
    val stages_name: String,
    val color: String,
    val language_code: String,
    val version_id: String
)
