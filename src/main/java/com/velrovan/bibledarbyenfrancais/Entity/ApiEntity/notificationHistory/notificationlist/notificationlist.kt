package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.notificationHistory.notificationlist

/**
 * One page of the notification history.
 */
data class notificationlist(
    val result: String,
    val msg: String,
    val pagination: Pagination,
    val data: List<Data>
)
