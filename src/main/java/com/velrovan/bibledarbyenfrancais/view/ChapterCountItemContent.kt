/*
 * Draws one tappable chapter-number cell in a lazy list, where i is the zero-based chapter index.
 * The cell compares i with chapernum.value to choose its look: a white, rounded, shadowed box with
 * black text when they match, otherwise a transparent box with white text. A tap passes i to
 * chapterOnClick and then launches a coroutine in scope that calls animateScrollAndCentralizeItem
 * on chapterCountListView for the same index.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.view.home.chapernum

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChapterCountItemContent(
    private val chapterOnClick: (Int) -> Unit,
    private val scope: CoroutineScope,
    private val chapterCountListView: LazyListState,
) {
    @Composable
    operator fun LazyItemScope.invoke(i: Int) {
        // Selection is read from chapernum.value on each recomposition, so the highlight moves
        // with that value; e.g. chapernum.value == 8 highlights the cell whose text is " 09 ",
        // while i = 9 shows " 10 ".
        val itemSelected = chapernum.value == i
        // Chapters 1-9 are shown with a leading zero
        val chapterTxt = if (i < 9) {
            " 0${i + 1} "
        } else {
            " ${i + 1} "
        }


        Box(
            modifier = Modifier
                .padding(8.dp)
                .clip(RoundedCornerShape(if (itemSelected) 5.dp else 0.dp))
                .shadow(elevation = if (itemSelected) 7.dp else 0.dp)
                .background(color = if (itemSelected) Color.White else Color.Transparent)
                .clickable {
                    // The callback runs synchronously before the scroll coroutine is launched, so
                    // the chapter change is requested before the list starts animating.
                    chapterOnClick(i)
                    scope.launch {
                        if (i >= 0) {
                            chapterCountListView.animateScrollAndCentralizeItem(
                                i,
                                scope
                            )
                        }

                    }
                },
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = chapterTxt,
                modifier = Modifier
                    .align(Alignment.Center),
                color = if (itemSelected) Color.Black else Color.White,
            )
        }
    }
}
