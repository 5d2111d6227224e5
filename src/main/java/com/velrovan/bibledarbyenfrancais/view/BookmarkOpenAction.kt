/*
 * Opens a bookmark from the library list. Invoking sets the loading flag, launches a coroutine on
 * the given scope that waits 500 ms and then navigates home to the bookmark's book, chapter and
 * verse, and saves the book and chapter to shared preferences.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Bookmarks
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.navigateToHomeScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookmarkOpenAction(
    private val LoadIssueHanlder_mylibrary: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val mainActivity: MainActivity,
    private val item: Bookmarks,
    private val navController: NavHostController,
    private val bookname: String?
) : () -> Unit {
    override fun invoke() {
        openBookmark()
    }

    private fun openBookmark() {
        // The flag is set before launch, so it is already true during the 500 ms wait.
        LoadIssueHanlder_mylibrary.value = true
        scope.launch {
            withContext(Dispatchers.IO) {
                delay(500)
            }
            navController.navigateToHomeScreen(
                "${item.booknum}",
                "${item.chapternum}",
                "$bookname",
                "${item.versenum}"
            ) {
                popUpTo(0)
            }
        }

        // These writes run at once, because launch returns without waiting. They therefore land
        // before the delayed navigation.
        utils.sharedHelper.putInt(mainActivity, utils.booknum_key, item.booknum)
        utils.sharedHelper.putInt(mainActivity, utils.chapternum, item.chapternum)
        utils.libearyChapterNo = item.chapternum
    }
}
