package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.subscriptionKey

/**
 * Subscription product ids of an app.
 */
data class subscriptionKey(
    val result: String,
    val data: List<Data>
)
