package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.dailyver_verse_by_year

/**
 * Morning, afternoon and evening verses of one day. Book, chapter and verse numbers are 1-based
 * strings; created_at is in epoch milliseconds.
 */
data class Data(
    val aft_verse_enable: Int,
    val book_number_aft: String,
    val book_number_eve: String,
    val book_number_mrg: String,
    val chapter_number_aft: String,
    val chapter_number_eve: String,
    val chapter_number_mrg: String,
    val created_at: Long,
    val date_at: String,
    val end_verse_number_aft: String,
    val end_verse_number_eve: String,
    val end_verse_number_mrg: String,
    val eve_verse_enable: Int,
    val id: String,
    val mrg_verse_enable: Int,
    val start_verse_number_aft: String,
    val start_verse_number_eve: String,
    val start_verse_number_mrg: String,
    val update_version: String
)
