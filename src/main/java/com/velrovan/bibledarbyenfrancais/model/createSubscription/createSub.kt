package com.velrovan.bibledarbyenfrancais.model.createSubscription

/**
 * Answer to recording a purchase.
 */
data class createSub(
    val result: String
)
