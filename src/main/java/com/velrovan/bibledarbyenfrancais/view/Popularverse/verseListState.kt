package com.velrovan.bibledarbyenfrancais.view.Popularverse

// The popular verses shown so far, and where the next page of the response starts.
data class verseListState(
    val isLoading: LoadingState,
    val data: List<versedetail>,
    val errorMessage: String,
    val endIndex: Int = 0,
    val totalIndex: Int = 0,
    val startIndex: Int = 0
)

// A popular verse with its text and book name read from the Bible database.
data class versedetail(
    val verse: String,
    val bookname: String,
    val booknum: Int = 0,
    val chapternum: Int,
    val versenum: Int,
    val img: String
)
