/*
 * Handles choosing a note. It raises the load flag, then saves the note's book and chapter numbers
 * through utils.sharedHelper. It then starts a coroutine that navigates to the noted verse and
 * records the chapter in utils.libearyChapterNo.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.NoteEntity
import com.velrovan.bibledarbyenfrancais.MainActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class NoteNavigationAction(private val LoadIssueHanlder_mylibrary: MutableState<Boolean>, private val mainActivity: MainActivity, private val NoteLiveData: List<NoteEntity>, private val index: Int,
                                   private val scope: CoroutineScope, private val navController: NavHostController, private val bookname: String?) : () -> Unit {
    override fun invoke() {
        LoadIssueHanlder_mylibrary.value = true
        utils.sharedHelper.putInt(
            mainActivity,
            utils.booknum_key,
            NoteLiveData[index].booknum
        )
        // The verse number is not saved here; it reaches the destination only through the
        // navigation arguments.
        utils.sharedHelper.putInt(
            mainActivity,
            utils.chapternum,
            NoteLiveData[index].chapternum
        )
        // launch returns at once and the navigation first waits 500 ms, so the assignment below
        // normally runs before navigation happens.
        scope.launch {
            navigateToNotedVerse(
                navController = navController,
                NoteLiveData,
                index,
                bookname
            )
        }
        utils.libearyChapterNo = NoteLiveData[index].chapternum

    }
}
