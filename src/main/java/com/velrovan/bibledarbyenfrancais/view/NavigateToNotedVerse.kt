/*
 * Waits 500 milliseconds on Dispatchers.IO, then opens the home screen at the book, chapter and
 * verse numbers of the note at index. The numbers are passed as strings, and PopUpToHomeOptions is
 * used as the nav options.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.NoteEntity
import com.velrovan.bibledarbyenfrancais.navigation.navigateToHomeScreen

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun navigateToNotedVerse(
    navController: NavHostController,
    NoteLiveData: List<NoteEntity>,
    index: Int,
    bookname: String?
) {
    // When withContext returns, execution is back on the caller's dispatcher, so
    // navigateToHomeScreen does not run on IO.
    withContext(Dispatchers.IO){
        delayBeforeNavigation()
    }
    navigateToHomeScreen(
        navController = navController,
        argBookNumId = NoteLiveData[index].booknum.toString(),
        argChapterNumId = NoteLiveData[index].chapternum.toString(),
        bookName = if (bookname.isNullOrEmpty()) "" else bookname,
        VersNum = NoteLiveData[index].versenum.toString(),
        navOptions = PopUpToHomeOptions
    )
}
