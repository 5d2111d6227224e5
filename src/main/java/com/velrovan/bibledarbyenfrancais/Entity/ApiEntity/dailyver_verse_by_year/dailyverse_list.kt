package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.dailyver_verse_by_year

/**
 * Verses of the day of a year.
 */
data class dailyverse_list(
    val result: String,
    val data: List<Data>?
)
