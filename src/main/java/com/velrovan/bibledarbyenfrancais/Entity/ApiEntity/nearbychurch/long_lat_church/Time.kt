package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.long_lat_church

/**
 * Opening hours of one day; m_ is the morning, e_ the evening.
 */
data class Time(
    val day_name: String,
    val day_number: String,
    val e_end: String,
    val e_start: String,
    val is_closed: String,
    val m_end: String,
    val m_start: String
)
