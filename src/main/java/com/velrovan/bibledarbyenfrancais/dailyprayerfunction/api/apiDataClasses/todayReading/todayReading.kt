package com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.apiDataClasses.todayReading

/**
 * Readings of a month.
 */
data class todayReading(
    val result: String,
    val data: List<Data>?
)
