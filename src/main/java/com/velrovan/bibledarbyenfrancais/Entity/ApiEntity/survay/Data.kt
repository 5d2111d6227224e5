package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.survay

/**
 * A survey offered to the reader.
 */
data class Data(
    val survey_id: String,
    val starting_ver_no: String?,
    val ending_ver_no: String?
)
