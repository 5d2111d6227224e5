/*
 * Draws the pager's tab indicator as a 5 dp bar. The bar is offset to track the pager across the
 * given tab positions. It is white when mCheckedState is true, and otherwise uses a colour string
 * read through utils.sharedHelper under utils.theme.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.foundation.layout.padding
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils

// Tab indicator that follows the pager; white in dark mode, theme colour otherwise.
internal class MyLibraryTabIndicator(private val pagerState: PagerState, private val mCheckedState: MutableState<Boolean>, private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // pagerTabIndicatorOffset moves and sizes the bar to follow the pager's scroll between
        // tabs, with 20 dp of end padding applied before it.
        val modifier = Modifier.padding(end = 20.dp).pagerTabIndicatorOffset(
            pagerState,
            tabPositions
        )
        val colorVal = if (mCheckedState.value) {
            Color.White
        } else {
            // parseColor throws IllegalArgumentException if the stored string is not a colour it
            // recognises, such as "#RRGGBB". The value is read again on each recomposition.
            Color(
                android.graphics.Color.parseColor(
                    utils.sharedHelper.getString(
                        mainActivity,
                        utils.theme
                    )
                )
            )
        }
        TabRowDefaults.Indicator(
            modifier,
            height = 5.dp,
            color = colorVal
        )
    }
}
