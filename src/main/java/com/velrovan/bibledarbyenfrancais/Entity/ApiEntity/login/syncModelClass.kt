package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.login

/**
 * The notes, highlights and bookmarks kept on the server for a user.
 */
data class syncModelClass(
    val result: String,
    val data: List<SyncData>
)
