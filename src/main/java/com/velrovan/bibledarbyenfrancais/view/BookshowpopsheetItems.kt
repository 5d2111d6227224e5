/*
 * Supplies the per-index item content for a lazy list of books. Each visible index becomes a
 * rounded card whose inner row comes from `BookshowpopsheetItemRow`, and every constructor field
 * is forwarded to that row. The card turns green when its title matches the book the view model
 * names for `utils.booknum.value`.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The function type matches the `itemContent` shape of `LazyListScope.items(count)`, so an
 * instance can be handed over directly.
 */
internal class BookshowpopsheetItems(
    private val vm: BibleViewModel,
    private val readName: List<Book>,
    private val isDark: Boolean,
    private val counter: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val marker: mark_viewModel
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, index: Int) {
        // For example, index 39 emits nothing unless `APPTYPE` is 2, so that slot takes up no
        // space in the list.
        if (utils.APPTYPE == 2 || index < 39) { // other app types list only the first 39 books
            // Highlighting compares titles, not book numbers, so two books with the same title
            // would both be coloured.
            Card(
                modifier = Modifier.padding(7.dp),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = if (vm.getBookname(utils.booknum.value) == readName[index].title) Color.Green else if (isDark) Color.Black else Color.White,
                content = BookshowpopsheetItemRow(
                    index,
                    readName,
                    counter,
                    mainActivity,
                    scope,
                    navController,
                    isDark,
                    marker,
                    vm
                )
            )
        }
    }
}
