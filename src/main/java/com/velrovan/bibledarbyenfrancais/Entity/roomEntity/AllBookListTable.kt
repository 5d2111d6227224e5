/*
 * Room table of book records keyed by bookId, so there is one row per book; every field, including
 * counts and timestamps, is stored as a string.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * No tableName is given, so Room names the table AllBookListTable.
 */
@Entity
data class AllBookListTable(
    @PrimaryKey
    val bookId: String,
    val BookPublished: String,
    val BookPublisherName: String,
    val CategoryId: String,
    val age_rate: String,
    val bookAuthorName: String,
    val bookCountryCode: String,
    val bookDescription: String,
    val bookImage: String,
    val bookKeywords: String,
    val bookLangCode: String,
    val bookName: String,
    val bookOrgFile: String,
    val book_likes_count: String,
    val categoryTitle: String,
    val geoblock: String,
    val updated_at: String,
    val version: String
)
