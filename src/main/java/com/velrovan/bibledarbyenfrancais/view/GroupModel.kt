package com.velrovan.bibledarbyenfrancais.view

// A heading inside a chapter: its book, chapter, the verse it stands above, and its text.
data class GroupModel(
    val book_Num: Int,
    val chapter_No: Int,
    val verse_No: String,
    val title: String
)
