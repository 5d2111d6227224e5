/*
 * Loads verse data on the IO dispatcher, waits for it to finish, then opens the home screen at the
 * given verse, passing book, chapter and verse as zero-based strings.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.navigation.navigateToHomeScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun navigateAfterLoad(
    navController: NavHostController,
    verseDetails:verse,
    bookName: String
) {
    // Perform your operations before navigation
    withContext(Dispatchers.IO) { loadVerse() }
    // Stored numbers count from one, so subtracting one gives indices: book_num 1 and chapter_num
    // 3 become "0" and "2".
    val bookNum = (verseDetails.book_num -1).toString()
    val chapterNum = (verseDetails.chapter_num -1).toString()
    val verseNum = (verseDetails.verse_num - 1).toString()
    val BookName = bookName

    // Navigate
    navController.navigateToHomeScreen(bookNum,chapterNum,BookName,verseNum) {
        popUpTo(0)
    }
}
