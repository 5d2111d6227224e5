package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reportApi

/**
 * Answer to reporting an image; result "0" means already reported.
 */
data class report_Api(
    val result: String
)
