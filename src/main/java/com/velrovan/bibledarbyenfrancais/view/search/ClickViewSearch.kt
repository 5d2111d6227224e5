/*
 * Rebuilds the book filter list and the match count for a search whenever the selected tab
 * changes, reading and writing package-level state. Each branch of the tab switch runs only when
 * tabIndex differs from temptabIndex, then records the new tab, so repeated calls for the same tab
 * do nothing. While working it raises bookValueGettingLoader and lowers it at the end. It refills
 * templist with allBookValue followed by part of listofBookSearch, and stores in
 * overAllcontent_size how many verses in collectionofverse contain the search word, ignoring case.
 */
package com.velrovan.bibledarbyenfrancais.view.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils

fun ClickViewSearch(
    allBookValue: Book,
    mainActivity: MainActivity,
    bookValueGettingLoader: MutableState<Boolean>, word: TextFieldValue
) {
    // Tab 0 takes every entry, tab 1 the first 39 entries and verses with book_num up to 38, and
    // tab 2 the entries from index 39 on and verses with book_num from 39.
    when (tabIndex) {
        0 -> {
            if (temptabIndex != tabIndex) {
                bookValueGettingLoader.value = true
                if (templist.isNotEmpty()) {
                    templist.clear()
                }

                templist.add(allBookValue)
                val bookList = listofBookSearch.map {
                    Book(
                        it.book_num,
                        it.title,
                        0,
                        it.chapter_count
                    )
                }
                templist.addAll(listofBookSearch)
                temptabIndex = tabIndex

                var index = 0
                for (item in collectionofverse) {
                    // The ignoreCase flag is true, so a word "dieu" also matches content holding
                    // "Dieu".
                    if ((item.content.contains(word.text, true))) {
                        index++
                    }
                }
                overAllcontent_size = index

                bookValueGettingLoader.value = false
            }
        }

        1 -> {
            if (temptabIndex != tabIndex) {
                bookValueGettingLoader.value = true

                // The range 0..38 is inclusive and needs at least 39 entries; with 38 or fewer,
                // only allBookValue stays in templist and a toast is shown.
                if (listofBookSearch.isNotEmpty() && 38 < (listofBookSearch.size)) {
                    if (templist.isNotEmpty()) {
                        templist.clear()
                    }
                    templist.add(allBookValue)

                    templist.addAll(listofBookSearch.slice(0..38))
                } else {
                    if (templist.isNotEmpty()) {
                        templist.clear()
                    }
                    templist.add(allBookValue)
                    utils.ToastMessage(
                        mainActivity,
                        mainActivity.resources.getString(R.string.something_went_wrong)
                    )
                }
                var index = 0
                for (item in collectionofverse) {
                    if (item.book_num <= 38 && (item.content.contains(
                            word.text,
                            true
                        ))
                    ) {
                        index++
                    }
                }
                overAllcontent_size = index
                temptabIndex = tabIndex

                bookValueGettingLoader.value = false
            }
        }

        2 -> {
            if (temptabIndex != tabIndex) {
                bookValueGettingLoader.value = true
                if (templist.isNotEmpty()) {
                    templist.clear()
                }
                templist.add(allBookValue)
                templist.addAll(listofBookSearch.slice(39..listofBookSearch.size - 1))
                temptabIndex = tabIndex

                var index = 0
                for (item in collectionofverse) {
                    // Counts only verses whose book_num lies from 39 up to the size of
                    // listofBookSearch.
                    if (item.book_num >= 39 && item.book_num <= listofBookSearch.size && (item.content.contains(
                            word.text,
                            true
                        ))
                    ) {
                        index++
                    }
                }
                overAllcontent_size = index

                bookValueGettingLoader.value = false
            }
        }
    }
}
