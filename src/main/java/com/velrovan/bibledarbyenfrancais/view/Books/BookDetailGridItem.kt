/*
 * Renders one book card in the grid and, when it is tapped, switches the book detail view to that
 * book. The full book row is looked up by the bookId at the given index. The tap handler then
 * writes the new id into shared state (utils.bookId, refreshBookId, favCheck, bookDetailSelect)
 * and scrolls the list back to the top.
 */
package com.velrovan.bibledarbyenfrancais.view.Books

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.AllBookListTable
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BookDetailsTable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.AllBookListVM
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.BookDetailsVM
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.WishListVM

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BookDetailGridItem(
    private val allBookListDbVm: AllBookListVM,
    private val tempArray: List<AllBookListTable>,
    private val isDark: Boolean,
    private val wishListDbVm: WishListVM,
    private val bookDetailsDbVm: BookDetailsVM,
    private val scope: CoroutineScope,
    private val state: LazyListState,
    private val apiLoad: MutableState<Boolean>,
    private val refreshBookId: MutableState<String>,
    private val bookDetailSelect: MutableState<BookDetailsTable>,
) {
    @Composable
    operator fun invoke(gridItems: BoxScope, index: Int) {
        // Throws if index is outside tempArray; the card always shows the row returned for that
        // entry's bookId.
        val table = allBookListDbVm.allBookListBookId(tempArray[index].bookId)
        Bookdetails_card(
            isDark,
            table,
            {
                apiLoad.value = false
                bookDetailsInitial = false
                utils.bookId = table.bookId
                // Copies the id from utils.bookId, so both hold the same value before the queries
                // below read it.
                refreshBookId.value = utils.bookId
                favCheck.value = wishListDbVm.wishlistCheckIdPresent(utils.bookId)
                // Runs after refreshBookId is set, because it queries by refreshBookId.value.
                bookDetailSelect.value = bookDetailsDbVm.deatilsByBookidSelect(refreshBookId.value)
                // animateScrollToItem suspends, so it runs in the given scope; scrolling to item 0
                // brings the newly selected details into view.
                scope.launch {
                    state.animateScrollToItem(0)
                }
            }
        )
    }
}
