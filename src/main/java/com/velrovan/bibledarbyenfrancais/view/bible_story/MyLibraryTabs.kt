/*
 * Renders one Tab per page title and ties it to the pager. A tab counts as selected when its index
 * equals pagerState.currentPage, and tapping it launches an animated scroll in the given coroutine
 * scope. Label colour follows mCheckedState: white when true, black otherwise.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MyLibraryTabs(
    private val pages: List<String>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val mCheckedState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // The position of each title in pages is used directly as the page number, so pages must
        // list titles in the pager's page order.
        pages.forEachIndexed { index, s ->
            val isSelected = pagerState.currentPage == index
            // Tapping a tab scrolls the pager to that page
            val onTabClick = remember(scope, pagerState, index) {
                // Because the handler is remembered with scope, pagerState and index as keys, the
                // same object is reused across recompositions until one of those changes.
                object : Function0<Unit> {
                    public override fun invoke() {
                        // animateScrollToPage suspends, so it needs a coroutine; launching in the
                        // caller's scope ties the animation to that scope's lifetime.
                        scope.launch {
                            pagerState.animateScrollToPage(index)
                        }
                    }
                }
            }
            Tab(
                selected = isSelected,
                onClick = onTabClick,
                text = {
                    val colorVal = if (mCheckedState.value)
                        Color.White
                    else
                        Color.Black
                    Text(
                        text = s,
                        color = colorVal,
                        fontSize = utils.home_heading.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }
            )
        }
    }
}
