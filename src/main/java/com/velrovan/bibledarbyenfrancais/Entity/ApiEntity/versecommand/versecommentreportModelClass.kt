package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand

/**
 * Answer to reporting, editing or deleting a verse comment.
 */
data class versecommentreportModelClass(
    val result: String
)
