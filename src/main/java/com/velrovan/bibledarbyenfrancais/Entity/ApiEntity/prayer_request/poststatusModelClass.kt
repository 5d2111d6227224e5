package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request

/**
 * Answer to marking a prayer request Amen, Praying or deleted.
 */
data class poststatusModelClass(
    val result: String
)
