/*
 * Draws the chapter picker as BookTitleHeader above a fixed five-column grid of cards, one for
 * each zero-based index below chaptercount. While composing, each card asks marker.finder about
 * tempbooknumber and its own index, so the read colour follows the marks whenever the grid
 * recomposes. A click hands that same index to onClickChapterNumber.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel

/**
 * The chapter-count popup: the book picked (bookTitle) and its chapters, five to a row, the ones
 * marked as read in green. Picking one passes its zero-based number on.
 */
@Composable
fun ChapterCountDialogContent(
    mainActivity: MainActivity,
    fonterFamily: FontFamily,
    homeViewmodelObj: homeViewmodel,
    countpopupScrollstate: LazyListState,
    marker: mark_viewModel,
    onClickChapterNumber: (Int) -> Unit
) {
    Column {
        BookTitleHeader(mainActivity, fonterFamily, homeViewmodelObj)
        // Five fixed columns put index n in row n / 5 and column n % 5. Index 12, labelled 13,
        // lands in row 2, column 2, counting from zero.
        LazyVerticalGrid(columns = GridCells.Fixed(5), modifier = Modifier.padding(bottom = 60.dp)) {
            // When chaptercount is zero the grid is empty and only the header shows.
            items(chaptercount) { chapter ->
                Card(
                    modifier = Modifier
                        .padding(5.dp)
                        .size(50.dp)
                        .clickable { onClickChapterNumber(chapter) },
                    shape = RoundedCornerShape(10.dp),
                    backgroundColor = if (marker.finder(tempbooknumber, chapter)) Color.Green else Color.LightGray
                ) {
                    // The label adds one, so index 0 reads 1.
                    Text(
                        text = (chapter + 1).toString(),
                        modifier = Modifier.padding(top = 12.dp),
                        color = Color.Black,
                        fontSize = getNonScaledSp(18),
                        fontFamily = fonterFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
