/*
 * Waits half a second, then opens the home screen at the verse held in verseDetails, turning its
 * book, chapter and verse numbers into strings lowered by one.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.navigation.navigateToHomeScreen
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun navigateToVerseAfterDelay(
    navController: NavHostController,
    verseDetails: Ref.ObjectRef<verse>,
    bookName: String
) {
    // Short pause before leaving the current screen.
    withContext(Dispatchers.IO) {
        delay(500)
    }
    // Each number is lowered by one before conversion, so book 1, chapter 3, verse 5 becomes "0",
    // "2" and "4".
    navController.navigateToHomeScreen(
        (verseDetails.element.book_num - 1).toString(),
        (verseDetails.element.chapter_num - 1).toString(),
        bookName,
        (verseDetails.element.verse_num - 1).toString()
    ) { popUpTo(0) }
}
