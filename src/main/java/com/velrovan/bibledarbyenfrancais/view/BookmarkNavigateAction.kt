/*
 * Suspend action that waits 500 ms on Dispatchers.IO and then opens the home screen at the
 * bookmark's location. Book, chapter and verse go as raw zero-based indexes, without the +1 the
 * copy actions add.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Bookmarks
import com.velrovan.bibledarbyenfrancais.navigation.navigateToHomeScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class BookmarkNavigateAction(
    private val navController: NavHostController,
    private val item: Bookmarks,
    private val bookname: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            delay(500)
        }
        // A null bookname is sent as the string "null"; popUpTo(0) pops the back stack up to
        // destination id 0.
        navController.navigateToHomeScreen(
            "${item.booknum}",
            "${item.chapternum}",
            "$bookname",
            "${item.versenum}"
        ) {
            popUpTo(0)
        }
    }

}
