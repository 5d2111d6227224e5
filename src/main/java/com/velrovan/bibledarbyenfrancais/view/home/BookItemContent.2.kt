package com.velrovan.bibledarbyenfrancais.view.home

import android.graphics.Color as AndroidColor

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel

/**
 * This is an extension on LazyItemScope, so it is called from inside a lazy list item. Indexes
 * below 39 emit nothing and take no space in the list.
 */
@Composable
fun LazyItemScope.BookItemContent(
    bookNameFromBookNum: String,
    isDark: MutableState<Boolean>,
    onClickBookName: (Int, Int, String) -> Unit,
    homeViewModel: homeViewmodel,
    biblebookViewModel: BibleViewModel,
    mainActivity: MainActivity,
    statuebarColor: Int,
    marker: mark_viewModel,
    index: Int
) {
    // Only the books from index 39 onward are shown here
    if (index >= 39) {
        // The selected book's card, matched by title against bookNameFromBookNum, gets a pink
        // background. The row inside repeats the same title match for its frame images.
        Card(
            modifier = Modifier.padding(7.dp),
            shape = RoundedCornerShape(10.dp),
            backgroundColor =
            if (bookNameFromBookNum == readName[index].title) Color(
                AndroidColor.parseColor(
                    "#FFEAEF"
                )
            )
            else {
                if (isDark.value) Color(
                    AndroidColor.parseColor(
                        "#FFFFFF"
                    )
                ) else Color.White
            }
        ) {
            // Arguments are positional. index and statuebarColor are both Int, so their order must
            // follow BookRowContent's signature.
            BookRowContent(onClickBookName,index,homeViewModel,biblebookViewModel,mainActivity,statuebarColor,marker,bookNameFromBookNum,isDark)
        }
    }
}
