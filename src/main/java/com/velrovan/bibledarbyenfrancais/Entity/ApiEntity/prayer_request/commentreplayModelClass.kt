package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request

/**
 * Answer to replying to a comment.
 */
data class commentreplayModelClass(
    val result: String,
    val data: commentModelClassChildData?
)
