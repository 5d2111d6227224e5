package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request

/**
 * One page of the reader's prayer requests.
 */
data class myprayerModelClass(
    val result: String,
    val data: List<myprayerModelClassData>
)
