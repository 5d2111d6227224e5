package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request

/**
 * One page of the prayer wall.
 */
data class prayerreqpostModelClass(
    val result: String,
    val data: List<prayerreqpostModelClassData>
)
