/*
 * Turns the loader on through the supplied callback, then opens the home screen at the book,
 * chapter, book name and verse held in verseState.
 */
package com.velrovan.bibledarbyenfrancais.view.praises

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.navigation.navigateToHomeScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NavigateToHomeTask(
    private val loaderController: (Boolean) -> Unit,
    private val navController: NavHostController,
    private val verseState: MutableState<ShareContentProvide>
) {
    suspend operator fun invoke() {
        loaderController(true)
        withContext(Dispatchers.IO)
        {

        }

        // Each of the three numbers goes through toInt() and then toString(), so it reaches
        // navigation as a whole-number string. popUpTo(0) is applied to this navigation to pop the
        // existing back stack.
        navController.navigateToHomeScreen(
            booknum = verseState.value.book_number.toInt().toString(),
            chapernum = verseState.value.chapter_number.toInt().toString(),
            bookname = verseState.value.bookName.toString(),
            versenum = verseState.value.verse_number.toInt().toString()
        ) { popUpTo(0) }

    }
}
