package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request

/**
 * Answer to posting or editing a prayer request.
 */
data class createprayerModelClass(
    val result: String,
    val data: myprayerModelClassData?
)
