/*
 * Click handler for a chosen book: it clears expanded, sets the view model's search loader only
 * when there is a search word or a topic category id other than -1, and stores the book number in
 * booknum_for_search.
 */
package com.velrovan.bibledarbyenfrancais.view.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.mainviewmodel

class SearchItemClick(private val expanded: MutableState<Boolean>,
                      private val word: TextFieldValue, private val mainViewModel: mainviewmodel,
                      private val item: Book) : () -> Unit {
    override fun invoke() {
        expanded.value = false
          if (word.text.isNotEmpty() || searchByTopicCategoryId.value != -1) {
            mainViewModel.searchDataLoader.value = true
        }
        booknum_for_search = item.book_num
    }
}
