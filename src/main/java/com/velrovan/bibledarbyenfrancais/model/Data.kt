package com.velrovan.bibledarbyenfrancais.model

/**
 * A subscription bought by the user. Dates are in epoch milliseconds; durationtype "1" one month,
 * "2" three, "3" six, "4" a year, "5" lifetime, "6" two years.
 */
data class Data(
    val startdate: Long?,
    val enddate: Long?,
    val durationtype: String
)
