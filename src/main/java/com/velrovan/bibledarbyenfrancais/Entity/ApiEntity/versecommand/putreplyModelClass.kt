package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand

/**
 * Answer to replying to a verse comment.
 */
data class putreplyModelClass(
    val result: String,
    val data: getcommentModelChildData?
)
