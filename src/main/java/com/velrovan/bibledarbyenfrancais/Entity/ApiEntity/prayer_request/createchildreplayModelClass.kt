package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request

/**
 * Answer to replying to a reply.
 */
data class createchildreplayModelClass(
    val result: String,
    val data: commentModelClassChildData?
)
