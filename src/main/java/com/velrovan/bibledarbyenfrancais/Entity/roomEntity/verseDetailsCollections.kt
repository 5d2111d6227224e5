package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

/**
 * One verse of a chapter with its bookmark flag, highlight colour and note, read by position from
 * the join in verse_dao.getVerseDetails.
 */
data class verseDetailsCollections(
    val booknum: Int,
    val chapternum: Int,
    val versenum: Int,
    val verseContent: String,
    val isBookmarked: Boolean,
    val hightLightColor: String,
    val notedContent: String
)
