package com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.apiDataClasses.chiristianStages

/**
 * Seasons of a year.
 */
data class stagesApiData(
    val result: String,
    val data: List<Data>?
)
