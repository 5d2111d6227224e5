/*
 * Renders one title in a horizontally scrolling tab row. Each call takes an item index, reads that
 * item's title from topAppbar_title_list, and marks the title selected when the index matches
 * selectTab. A click scrolls the row to that item and then selects it.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TabRowLibraryTitleItem(
    private val selectTab: MutableState<Int>,
    private val themeColor: Color,
    private val scope: CoroutineScope,
    private val stateOfLazyRow: LazyListState,
    val isDark: Boolean,val density: Density
) {

    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {

        // The title is the second element of the pair at this index, so callers must pass an index
        // inside topAppbar_title_list or the lookup throws.
        val itemTitle = topAppbar_title_list[index].second

        val isSelected = selectTab.value == index
        // Memoize the click handler for this tab
        val onTabClick: () -> Unit = remember(scope, stateOfLazyRow, index, selectTab) {
            {
                // animateScrollToItem suspends until the scroll animation ends, so selectTab
                // changes only after the row has scrolled. For index 3, the row scrolls toward
                // item 3 first and tab 3 becomes selected afterwards.
                scope.launch {
                    stateOfLazyRow.animateScrollToItem(index)
                    selectTab.value = index
                }
            }
        }

        TapTitleItems(
            itemTitle = itemTitle,
            isSelected = isSelected,
            themeColor = themeColor,
            onClick = onTabClick,
            isDark = isDark,
            density=density
        )

    }
}
