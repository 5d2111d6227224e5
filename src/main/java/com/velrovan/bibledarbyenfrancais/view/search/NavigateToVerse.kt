package com.velrovan.bibledarbyenfrancais.view.search

import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.mainviewmodel
import com.velrovan.bibledarbyenfrancais.navigation.navigateToHomeScreen
import com.velrovan.bibledarbyenfrancais.view.home.readName

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun navigateToVerse(
    navController: NavHostController,
    viewModel: mainviewmodel,
    index: Int
) {
    // Short pause before navigating to the selected verse
    withContext(Dispatchers.IO){
        // Waits half a second (500 ms) on the IO dispatcher before reading the verse and
        // navigating.
        delay(500)
    }
    // index must lie within allBooksContent.
    val currentVerse = viewModel.allBooksContent[index]

    val currentBookNum = currentVerse.book_num.toString()
    val currentChapterNum = currentVerse.chapter_num.toString()
    val currentVerseNum = currentVerse.verse_num.toString()

    val currentBook = readName.firstOrNull { it.book_num == currentVerse.book_num }
    // When no book matches, the title becomes the text "null" rather than a null value.
    val currentBookTitle = currentBook?.title.toString()

    navigateToHomeScreen(
        navController,
        currentBookNum,
        currentChapterNum,
        currentBookTitle,
        currentVerseNum

    ) {
        it.popUpTo(0)
    }
}
