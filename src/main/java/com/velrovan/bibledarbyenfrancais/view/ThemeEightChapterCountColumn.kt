/*
 * Builds a chapter picker as a column: a white, rounded, 46dp-tall header card, then a scrolling
 * list of chapter cells handed to gridItems five to a row, then a blank gap. The caller owns the
 * scroll state, the popup open/close callback and the chapter click handler. This function keeps
 * no state of its own and only passes these down to the header content and to each cell.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.home.PopUpOpenCloseEvent
import com.velrovan.bibledarbyenfrancais.view.home.chaptercount
import com.velrovan.bibledarbyenfrancais.view.readingplans.gridItems
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel

@Composable
fun ThemeEightChapterCountColumn(
    mainActivity: MainActivity,
    fonterFamily: FontFamily,
    chapterCountListPopupState: (PopUpOpenCloseEvent) -> Unit,
    countpopupScrollstate:LazyListState,
    marker: mark_viewModel,
    theme: Long,
    chapterNumberOnClick :(Int) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Card(
            modifier = Modifier.fillMaxWidth()
                .height(46.dp),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = Color(android.graphics.Color.parseColor("#FFFFFF")),
            elevation = 0.dp
            ){

            // Only the header content receives the popup callback, while the cells below receive
            // the chapter click handler instead.
            ThemeEightChapterCountCardContent(mainActivity = mainActivity, fonterFamily = fonterFamily
                , chapterCountListPopupState = chapterCountListPopupState)

        }

        Box(
            contentAlignment = Alignment.TopStart
        ) {

                // The list uses the caller's scroll state, so the caller can read or restore the
                // position. It is padded 10dp on each side and 5dp below.
                LazyColumn(
                    modifier = Modifier.padding(
                        start = 10.dp,
                        end = 10.dp,
                        bottom = 5.dp
                    )   ,
                    state = countpopupScrollstate
                ) {
                    // chaptercount and 5 go to gridItems, and each index it yields is drawn by
                    // ThemeEightChapterCountGridItem with the same marker, theme, font and click
                    // handler.
                    gridItems(chaptercount, 5,
                        itemContent = {index ->

                            ThemeEightChapterCountGridItem(
                                index = index,
                                marker = marker,
                                theme = theme,
                                chapterNumberOnClick = chapterNumberOnClick,
                                mainActivity = mainActivity,
                                fonterFamily =fonterFamily
                            )

                        }
                    )

                }
        }
        // An empty Spacer with 16dp padding on every side takes up 32dp, leaving that much space
        // under the list.
        Spacer(modifier = Modifier.padding(16.dp))

    }
}
