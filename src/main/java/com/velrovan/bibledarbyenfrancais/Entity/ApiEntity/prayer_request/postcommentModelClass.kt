package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request

/**
 * Answer to posting or editing a comment.
 */
data class postcommentModelClass(
    val result: String,
    val data: commentModelClassData?
)
