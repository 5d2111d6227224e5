package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity

/**
 * Answer to reporting a wrong verse.
 */
data class reportverseModelClass(
    val result: String,
    val flag_of_status: String
)
