package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request

/**
 * Replies to one comment.
 */
data class childreplayshowModelClass(
    val result: String,
    val data: List<commentModelClassChildData>
)
