/*
 * Waits half a second, then opens the home screen at the book, chapter and verse held in
 * verseDetails. The wait runs on Dispatchers.IO, and navigation happens back on the caller's
 * context.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.navigation.navigateToHomeScreen
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun navigateToHomeAfterDelay(
    navController: NavHostController,
    verseDetails: Ref.ObjectRef<verse>,
    bookName: String
) {
    withContext(Dispatchers.IO) {
        delay(500)
    }
    // Each number is lowered by one before navigating, so book_num 1 is sent as "0". popUpTo(0)
    // pops back-stack entries while navigating to home.
    navController.navigateToHomeScreen(
        (verseDetails.element.book_num - 1).toString(),
        (verseDetails.element.chapter_num - 1).toString(),
        bookName.toString(), (verseDetails.element.verse_num - 1).toString()
    ) {
        popUpTo(0)
    }
}
