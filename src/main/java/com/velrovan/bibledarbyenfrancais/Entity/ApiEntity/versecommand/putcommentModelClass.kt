package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand

/**
 * Answer to posting or editing a verse comment.
 */
data class putcommentModelClass(
    val result: String,
    val data: getcommentModelData?
)
