/*
 * Appends the next page of popular verses to the verse-list state held by mainviewmodel. If the
 * result is anything but "1", the list is cleared and loading stops. Otherwise the state is marked
 * as loading, and up to ten entries of popularverseresponse are taken, starting at the saved
 * endIndex. Each entry is resolved through verse_viewModel and BibleViewModel, then the longer
 * list is emitted with the new endIndex and with the response size as totalIndex. Calling it again
 * continues from where the last call stopped.
 */
package com.velrovan.bibledarbyenfrancais.view.Popularverse

import android.text.TextUtils

import androidx.compose.runtime.State

import com.velrovan.bibledarbyenfrancais.mainviewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPopularverse(
    result: String,
    mainViewModel: mainviewmodel,
    verseList: State<verseListState>,
    verseVm: verse_viewModel,
    bookNameVm: BibleViewModel
) {
    // Any result other than "1" resets the state to an empty, stopped list, which also drops pages
    // loaded earlier.
    if (result != "1") {
        withContext(Dispatchers.Main) {
            mainViewModel._verselist.emit(verseListState(LoadingState.STOP, emptyList(), ""))
        }
        return
    }

    mainViewModel._verselist.emit(verseList.value.copy(isLoading = LoadingState.COMMONLOAD))

    // Load the next batch of up to 10 entries, capped at the size of the response
    val startIndex = verseList.value.endIndex
    // Example: with a saved endIndex of 20 and 25 entries, endIndex is capped at 25, so subList
    // takes indices 20 to 24.
    var endIndex = startIndex + 10
    val size = popularverseresponse!!.data.size
    if (endIndex >= size) {
        endIndex = size
    }

    // An entry becomes a blank versedetail if its book, chapter or verse number is missing or not
    // all digits, or if no verse text or book name is found for it. Blank entries are filtered out
    // below.
    val resultlist =
        popularverseresponse!!.data.subList(startIndex, endIndex).map { verse ->
            val detail = if (
                verse.book_number.isNullOrEmpty() ||
                !TextUtils.isDigitsOnly(verse.book_number) ||
                verse.chapter_number.isNullOrEmpty() ||
                !TextUtils.isDigitsOnly(verse.chapter_number) ||
                verse.verse_number.isNullOrEmpty() ||
                !TextUtils.isDigitsOnly(verse.verse_number)
            ) {
                versedetail("", "", 0, 0, 0, "")
            } else {

                val versetext = verseVm.getverse(
                    Integer.parseInt(verse.book_number),
                    Integer.parseInt(verse.chapter_number),
                    Integer.parseInt(verse.verse_number)
                )

                val bookname = bookNameVm.getBookname(Integer.parseInt(verse.book_number))

                if (versetext.isNullOrEmpty() || bookname == "" || bookname == null) {
                    versedetail("", "", 0, 0, 0, "")
                } else {
                    versedetail(
                        versetext, bookname, Integer.parseInt(verse.book_number),
                        Integer.parseInt(verse.chapter_number),
                        Integer.parseInt(verse.verse_number),
                        verse.verse_image
                    )
                }

            }
            detail
        }

    val nonEmptyList = resultlist.filter { !it.verse.isEmpty() }
    // distinct only compares entries within this batch, not against verseList.value.data, so an
    // entry repeated across pages is kept.
    val newlist = nonEmptyList.distinct()

    // endIndex is saved even when entries were dropped, so the next call starts after the skipped
    // entries instead of retrying them.
    withContext(Dispatchers.Main) {
        mainViewModel._verselist.emit(
            verseListState(
                isLoading = LoadingState.STOP,
                data = verseList.value.data + newlist,
                errorMessage = "",
                endIndex = endIndex,
                totalIndex = popularverseresponse!!.data.size
            )
        )
    }


}
