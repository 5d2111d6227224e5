/*
 * Room table of daily verse entries: three groups of verse locations, plus verse text and book
 * details for the morning, afternoon and evening columns; created_at is a Long while date_at and
 * update_version are strings.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The suffixes _mrg, _aft and _eve each mark one group of five fields: an enable Int, and book,
 * chapter, start and end verse numbers kept as strings, so changing a group means touching all
 * five.
 */
@Entity
data class dailyverseEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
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
    val s_id: String,
    val mrg_verse_enable: Int,
    val start_verse_number_aft: String,
    val start_verse_number_eve: String,
    val start_verse_number_mrg: String,
    val update_version: String,
    val morningverse: String,
    val MorningBookDetails: String,
    val AfterNoonVerse: String,
    val AfterNoonBookDetails: String,
    val EveningVerse: String,
    val EveningBookDetails: String
)
