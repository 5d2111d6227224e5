package com.velrovan.bibledarbyenfrancais.view.search

import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.mainviewmodel
import com.velrovan.bibledarbyenfrancais.navigation.navigateToHomeScreen
import com.velrovan.bibledarbyenfrancais.view.home.readName

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Navigate to the verse while clicking the item
suspend fun navigateToVerse(
    navController: NavHostController,
    mainviewmodel: mainviewmodel,

    index: Int
) {
    // index must lie within allBooksContent, or this throws. The verse is read before the 500 ms
    // wait, so a list refilled meanwhile does not change it.
    val verse = mainviewmodel.allBooksContent[index]
    withContext(Dispatchers.IO) {
        delay(500)
    }
    val book_num = verse.book_num.toString()
    val chap_num = verse.chapter_num.toString()
    // Null when no book matches; the title argument then becomes the string "null".
    val title =
        readName.find { it.book_num == verse.book_num }
    navController.navigateToHomeScreen(
        book_num,
        chap_num,
        title?.title.toString(),
        verse.verse_num.toString(),
    ) {
        // Pops the back stack up to id 0 before showing the verse.
        popUpTo(0)
    }
}
