package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.notificationHistory.notificationlist

/**
 * Page reached in the notification history.
 */
data class Pagination(
    val current_page: Int,
    val last_page: Int
)
