package com.velrovan.bibledarbyenfrancais.view

// A day of the daily verse list: morning, afternoon and evening verse with their places.
data class DailyVerseList(
    val id: Int,
    val aft_verse_enable: Int,
    val book_number_aft: Int,
    val book_number_eve: Int,
    val book_number_mrg: Int,
    val chapter_number_aft: Int,
    val chapter_number_eve: Int,
    val chapter_number_mrg: Int,
    val created_at: Long,
    val date_at: String,
    val end_verse_number_aft: Int,
    val end_verse_number_eve: Int,
    val end_verse_number_mrg: Int,
    val eve_verse_enable: Int,
    val s_id: String,
    val mrg_verse_enable: Int,
    val start_verse_number_aft: Int,
    val start_verse_number_eve: Int,
    val start_verse_number_mrg: Int,
    val update_version: String,
    // verse text and book name
    val moringVerseAndBookName: Pair<String, String>,
    val afterNoonVerseAndBookName: Pair<String, String>,
    val eveVerseAndBookName: Pair<String, String>
)
