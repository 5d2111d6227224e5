package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.notificationHistory.notificationlist

/**
 * A notification sent to this device.
 */
data class Data(
    val n_id: String,
    val n_title: String,
    val n_text: String,
    val n_name: String,
    val n_image: String,
    val deeplink_url: String,
    val notificationType: String,
    val created_at: String,
    val is_remote_notify: String,
    val booknumber: String?,
    val chapternumber: String?,
    val versenumber: String?,
    val is_read: Int
)
