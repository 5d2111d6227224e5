package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.miracle_prayer

/**
 * Miracle prayers of an app.
 */
data class miracleprayer(
    val result: String,
    val data: List<Data>
)
