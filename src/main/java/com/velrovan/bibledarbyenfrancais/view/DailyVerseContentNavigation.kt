/*
 * Picks a book, chapter and starting verse from the daily-verse entry at index in dailyversedatas.
 * It tries the morning fields first, then the afternoon fields, then the evening fields. On
 * Dispatchers.Default it saves the zero-based book and chapter to utils and shared preferences. It
 * then sets loadIssueHandler to true, waits 500 ms, and navigates to the home screen with
 * zero-based book, chapter and verse strings, after popping the whole back stack.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.navigateToHomeScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

//navigates to the home screen at the verse of the selected daily verse entry
suspend fun navigateToDailyVerse(loadIssueHandler: MutableState<Boolean>,navController: NavHostController,bookName: String,index: Int,mainActivity: MainActivity){
    // If no entry text is set, this all-zero verse is kept, so every navigation argument becomes 0
    // - 1 = "-1".
    var verseDetails = verse(0,0,0,0,"")
    withContext(Dispatchers.Default) {
        //assigning book, chapter and verse no from the morning, afternoon or evening entry, whichever is set first.
        if (dailyversedatas[index].moringVerseAndBookName.first.isNullOrEmpty()) {
            // The afternoon entry is reached only when the morning text is null or empty, and the
            // evening entry only when the afternoon text is also empty.
            if (dailyversedatas[index].afterNoonVerseAndBookName.first.length > 0) {
                verseDetails = verse(
                    0,
                    dailyversedatas[index].book_number_aft,
                    dailyversedatas[index].chapter_number_aft,
                    dailyversedatas[index].start_verse_number_aft,
                    ""
                )
            } else if (!dailyversedatas[index].eveVerseAndBookName.first.isNullOrEmpty()) {
                verseDetails = verse(
                    0,
                    dailyversedatas[index].book_number_eve,
                    dailyversedatas[index].chapter_number_eve,
                    dailyversedatas[index].start_verse_number_eve,
                    ""
                )
            }
        } else {
            verseDetails = verse(
                0,
                dailyversedatas[index].book_number_mrg,
                dailyversedatas[index].chapter_number_mrg,
                dailyversedatas[index].start_verse_number_mrg,
                ""
            )
        }
        //storing home screen current book & chapter in the shared preference.
        utils.libearyChapterNo = verseDetails.chapter_num -1
        // The entity numbers are stored minus one, so book_num 40 is saved as 39, matching the
        // zero-based strings passed to navigateToHomeScreen below.
        utils.sharedHelper.putInt(mainActivity, utils.booknum_key, verseDetails.book_num - 1)
        utils.sharedHelper.putInt(mainActivity, utils.chapternum, verseDetails.chapter_num - 1)
        utils.sharedHelper.putBoolean(mainActivity, "onetimeshowhomescreen", true)
    }
    // This is set after the preference writes finish, and the delay then gives the UI time to
    // react before navigation.
    loadIssueHandler.value = true
    withContext(Dispatchers.IO) {
        //for waiting half a sec.
        delay(500)
    }
    //calling homescreen with nav controller.
    navController.navigateToHomeScreen(
        (verseDetails.book_num - 1).toString(),
        (verseDetails.chapter_num - 1).toString(),
        bookName,
        (verseDetails.verse_num - 1).toString()
    ){popUpTo(0)}
}
