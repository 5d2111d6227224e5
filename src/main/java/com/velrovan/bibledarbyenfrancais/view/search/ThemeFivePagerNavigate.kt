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
    // Waits 500 ms before reading the verse and navigating.
    withContext(Dispatchers.IO) {
        delay(500)
    }
    // index must lie within allBooksContent, or this throws.
    val book_num = mainviewmodel.allBooksContent[index].book_num.toString()
    val chap_num = mainviewmodel.allBooksContent[index].chapter_num.toString()
    // Null when no book matches; the title argument then becomes the string "null".
    val title =
        readName.find { it.book_num == mainviewmodel.allBooksContent[index].book_num }
    navController.navigateToHomeScreen(
        book_num,
        chap_num,
        title?.title.toString(),
        mainviewmodel.allBooksContent[index].verse_num.toString(),
    ) {
        // Pops the back stack up to id 0 before showing the verse.
        popUpTo(0)
    }
}
