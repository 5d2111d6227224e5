package com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.apiDataClasses.massQuotes

/**
 * Mass quotes of a month.
 */
data class massQuotesApiData(
    val result: String,
    val data: List<Data>?
)
