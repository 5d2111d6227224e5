package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.subscription.SharedTextComponent
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel

// Card showing the percentage of a book's chapters that have been read.
@Composable
fun Bookchapterreadcount(
    item: Book, marker: mark_viewModel, mainActivity: MainActivity,
    isDark:Boolean) {
    // The card appears only once at least one chapter of this book is counted; otherwise nothing
    // is drawn.
    if (marker.getCount(item.book_num) != 0) {
        val counter = marker.getCount(item.book_num)
        val totalCount= item.chapter_count
        Card(
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 20.dp,
                    bottom = 0.dp
                ),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = if (utils.APPTHEME == 8) {
                // Theme 8 draws the card without a background and, below, without elevation.
                Color.Transparent

            } else {
                if (isDark) Color.Black else Color.White
            },
            elevation = (if (utils.APPTHEME == 8) 0 else 8).dp
        ) {

            SharedTextComponent(
                text = "${Math.round(((counter*100)/totalCount).toDouble())}%",
                modifier = Modifier.padding(if (utils.APPTYPE == 2) 7.dp else 14.dp),
                textAlign = TextAlign.Center,
                color = Color.Green

            )
        }


    }
}
