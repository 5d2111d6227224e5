package com.velrovan.bibledarbyenfrancais.view

/**
 * Last reading position (book, chapter, verse) kept per Bible version, so switching back to a
 * version opens it where it was left.
 */
data class _StoreAllInOneBibleBook_Chapter_Verse_Number(
    val bible_categoryId: Int,
    val booknum: Int,
    val chapternum: Int,
    val versenum: Int
)
