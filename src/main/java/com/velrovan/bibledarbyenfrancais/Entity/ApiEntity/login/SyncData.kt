package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.login

/**
 * A synced mark: type_id "2" bookmark, "3" note, "4" highlight; value is the note text or the colour.
 */
data class SyncData(
    val type_id: String,
    val version_id: String,
    val book_num: String,
    val chapter_num: String,
    val verse_num: String,
    val value: String,
    val timestamp: Long
)
