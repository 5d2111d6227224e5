package com.velrovan.bibledarbyenfrancais.view

import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.NoteEntity
import com.velrovan.bibledarbyenfrancais.navigation.navigateToHomeScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Purpose: Delay 500ms, then navigate to the HomeScreen at the note's book, chapter and verse,
// clearing the back stack.
suspend fun navigateToNoteFromAlert(
    navController: NavHostController,
    item: NoteEntity,
    bookname: String?,
) {
    // delay suspends without holding a thread. Once withContext returns, execution resumes on the
    // caller's dispatcher, so navigation runs there and the caller must be on the main thread.
    withContext(Dispatchers.IO) { delay(500) }
    navController.navigateToHomeScreen(
        item.booknum.toString(),
        item.chapternum.toString(),
        bookname?.toString().orEmpty(),
        item.versenum.toString()
    ) {
        popUpTo(0)
    }
}
