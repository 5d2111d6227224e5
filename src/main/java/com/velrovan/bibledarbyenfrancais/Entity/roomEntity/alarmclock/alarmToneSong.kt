/*
 * Room table of alarm tone tracks, holding song, people, counts and audio URL under a generated
 * uniqueToneId.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Counts such as listenersCount and the isAvilable flag are strings, so they must be parsed before
 * any arithmetic or boolean test. songID is not the key, so the same song can be stored twice.
 */
@Entity
data class alarmToneSong(
    @PrimaryKey(autoGenerate = true)
    val uniqueToneId: Int = 0,
    val songID: String,
    val songName: String,
    val songDuration: String,
    val musicDirectorName: String,
    val singerName: String,
    val singerID: String,
    val categoryName: String,
    val languageCode: String,
    val lyricistName: String,
    val directorName: String,
    val producerName: String,
    val movieName: String,
    val movieID: String,
    val artistName: String,
    val downloadListCount: String,
    val listenersCount: String,
    val favouritesListCount: String,
    val shareListCount: String,
    val songMp3URL: String,
    val year: String,
    val songImage: String,
    val lyrics: String,
    val lyricsType: String,
    val songKeywords: String,
    val songKeywordsID: String,
    val isAvilable: String,
    val bookNumber: String,
    val chapterNumber: String,
    val categoryID: String,
    val bulkImage: String
)
