/*
 * Draws a row of 8 dp circles, one per page, coloured dark grey for the pager's current page and
 * light grey for the rest. Because it reads pagerState.currentPage, the highlight moves as the
 * user swipes.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// One dot per page under a pager; the dot of the page shown is dark
@Composable
fun PagerIndicator(pagerState: PagerState, modifier: Modifier, pageCount: Int) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // pageCount is separate from pagerState, so no dot is dark when currentPage is pageCount
        // or more; a pageCount of 0 draws an empty row.
        repeat(pageCount) { index ->
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(if (index == pagerState.currentPage) Color.DarkGray else Color.LightGray)
            )
        }
    }
}
