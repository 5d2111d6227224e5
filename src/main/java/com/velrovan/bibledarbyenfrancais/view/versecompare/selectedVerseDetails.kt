package com.velrovan.bibledarbyenfrancais.view.versecompare

import java.io.File

// The selected verse as read from another Bible, shown as one compared result.
data class selectedVerseDetails(
    val booknum: Int,
    val chapternum: Int,
    val versenum: Int,
    val versecontent: String,
    val bookname: String,
    val biblename: String
)

// A Bible picked for comparison: its database file and password, and the verse to read from it.
data class databaseDetail(
    val path: File,
    val password: String,
    val booknum: Int,
    val chapternum: Int,
    val versenum: Int,
    val biblename: String,
    val categoryid: String
)
