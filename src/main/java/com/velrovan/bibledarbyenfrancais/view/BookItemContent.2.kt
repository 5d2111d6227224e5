package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel

class BookItemContent(
    private val vm: BibleViewModel,
    private val readName: List<Book>,
    private val isDark: Boolean,
    private val counter: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val marker: mark_viewModel
) {

    /**
     * The index must be within readName, because every title and chapter count is read from
     * readName[index].
     */
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // Only books from index 39 onward are shown here
        if (index >= 39) {
            Card(
                shape = RoundedCornerShape(10.dp),
                modifier = Modifier
                    .padding(7.dp),
                backgroundColor = if (vm.getBookname(utils.booknum.value) == readName[index].title) Color.Green
                else if (isDark) Color.Black else Color.White
            ) {
                // A new BookRowContent is built on each recomposition and called at once.
                BookRowContent(
                    index,
                    readName,
                    counter,
                    isDark,
                    mainActivity,
                    marker,
                    vm
                )()
            }
        }
    }
}
