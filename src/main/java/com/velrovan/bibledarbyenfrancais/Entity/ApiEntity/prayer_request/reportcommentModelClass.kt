package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request

/**
 * Answer to reporting, editing or deleting a comment; result "0" means already reported.
 */
data class reportcommentModelClass(
    val result: String
)
