package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.notificationHistory.notification_read

/**
 * Answer to marking a notification read.
 */
data class notification_read(
    val result: String
)
