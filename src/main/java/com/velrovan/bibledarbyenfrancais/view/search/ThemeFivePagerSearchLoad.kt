/*
 * Refills mainviewmodel.allBooksContent with the verses from collectionofverse whose content
 * contains the search text, ignoring case. The shared tabIndex and booknum_for_search pick the
 * subset. Tab 0 keeps every match, tab 1 keeps book numbers below 39, and any other tab keeps 39
 * and above. A booknum_for_search other than -1 replaces the tab rule with that one book. After
 * filling the list it updates totalbookcount when no topic category is chosen, then sets stateAll
 * and clears searchDataLoader.
 */
package com.velrovan.bibledarbyenfrancais.view.search

import androidx.compose.ui.text.input.TextFieldValue

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.mainviewmodel

suspend fun loadSearchResults(mainviewmodel: mainviewmodel, word: TextFieldValue) {
    // Cleared first so results from an earlier search never mix with new ones; an empty search
    // text matches every verse, because contains with an empty string is true.
    mainviewmodel.allBooksContent.clear()
    when (tabIndex) {
        0 -> {
            // -1 means no single book is chosen, so every match is kept in collectionofverse
            // order.
            if (booknum_for_search == -1) {
                var list = mutableListOf<verse>()
                for (verse in collectionofverse) {
                    if (verse.content.contains(word.text, true)) {
                        list.add(verse)
                    }
                }

                for (verse in list) {
                    mainviewmodel.allBooksContent.add(verse)
                }


            } else {
                // A chosen book keeps only its own verses; in all three tabs this branch applies
                // no testament bound.
                var list = mutableListOf<verse>()
                for (verse in collectionofverse) {
                    if (verse.content.contains(word.text, true)) {
                        list.add(verse)
                    }
                }

                for (verse in list) {
                    if (verse.book_num == booknum_for_search) {
                        mainviewmodel.allBooksContent.add(verse)
                    }
                }

            }
        }

        1 -> {

            if (booknum_for_search == -1) {
                var list = mutableListOf<verse>()
                for (verse in collectionofverse) {
                    if (verse.content.contains(word.text, true)) {
                        list.add(verse)
                    }
                }

                // Books before number 39 belong to the Old Testament
                for (verse in list) {
                    if (verse.book_num < 39) {
                        mainviewmodel.allBooksContent.add(verse)
                    }
                }

            } else {
                var list = mutableListOf<verse>()
                for (verse in collectionofverse) {
                    if (verse.content.contains(word.text, true)) {
                        list.add(verse)
                    }
                }

                for (verse in list) {
                    if (verse.book_num == booknum_for_search) {
                        mainviewmodel.allBooksContent.add(verse)
                    }
                }
            }

        }

        else -> {

            if (booknum_for_search == -1) {

                var list = mutableListOf<verse>()
                for (verse in collectionofverse) {
                    if (verse.content.contains(word.text, true)) {
                        list.add(verse)
                    }
                }


                // Books from number 39 on belong to the New Testament
                for (verse in list) {
                    // Book 38 lands in tab 1 and book 39 here, so the two tabs split the numbers
                    // with no overlap.
                    if (verse.book_num >= 39) {
                        mainviewmodel.allBooksContent.add(verse)
                    }
                }

            } else {

                var list = mutableListOf<verse>()
                for (verse in collectionofverse) {
                    if (verse.content.contains(word.text, true)) {
                        list.add(verse)
                    }
                }


                for (verse in list) {
                    if (verse.book_num == booknum_for_search) {
                        mainviewmodel.allBooksContent.add(verse)
                    }
                }
            }

        }
    }

    // totalbookcount is refreshed only when searchByTopicCategoryId is -1; otherwise it keeps its
    // earlier value.
    if(searchByTopicCategoryId.value==-1){
        totalbookcount = mainviewmodel.allBooksContent.size
    }


    // Both flags change only after the result list is complete.
    stateAll.value = true
    mainviewmodel.searchDataLoader.value = false
}
