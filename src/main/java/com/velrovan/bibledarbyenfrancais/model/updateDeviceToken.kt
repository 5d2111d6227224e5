package com.velrovan.bibledarbyenfrancais.model

/**
 * Answer to registering a push token or reporting a push.
 */
data class updateDeviceToken(
    val result: String
)
