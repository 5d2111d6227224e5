package com.velrovan.bibledarbyenfrancais.view.home

// Where the book list scrolls to.
enum class OnScrollEvent { OldTestament, ChapterCount, NewTestament }
