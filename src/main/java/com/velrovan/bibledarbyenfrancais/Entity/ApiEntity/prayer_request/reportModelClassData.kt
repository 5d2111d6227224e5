package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request

/**
 * A reason for reporting a comment.
 */
data class reportModelClassData(
    val id: String,
    val report_name: String
)
