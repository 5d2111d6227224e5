/*
 * Draws one clickable label in the calendar screen's tab strip, with a short colored bar under it
 * when that tab is selected. A tap writes this tab's index into the shared selectedTab state and
 * scrolls the given list to the item at that same index, so tab order and list item order must
 * match. The text reports its measured width after layout, and the bar uses that width.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun LazyItemScope.CalendarFestivalTab(
    index: Int,
    theme: Color,
    isTab: Boolean,
    coroutineScope: CoroutineScope,
    state: LazyListState,
    selectedTab: MutableState<Int>,
) {
    // Only 0 and 1 have their own labels; any other index, including a negative one, shows "Other
    // Festivals".
    val label = when(index) {
        0 -> "Festival Days"
        1 -> "Notes"
        else -> "Other Festivals"

    }

    val density = LocalDensity.current
    // Starts at 0.dp, so the bar has no width until the first text layout reports a size.
    val textWidth = remember { mutableStateOf(0.dp) }
    Column(
        modifier = Modifier.padding(6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.padding(5.dp))
            // The layout callback adds 15 px to the text's pixel width and converts the result to
            // dp; for example, 100 px at density 2 gives 57.5.dp.
            Text(
                text = label,
                modifier = Modifier.clickable {
                    // The state is set before the scroll starts, so the highlight moves at once
                    // while the animation runs.
                    selectedTab.value = index
                    // animateScrollToItem is a suspend call, so it runs in the caller's scope;
                    // tapping the tab that is already selected still runs the scroll.
                    coroutineScope.launch { state.animateScrollToItem(index) }
                          },
                color = if (selectedTab.value == index) theme else Color(0xFFB3B3B3),
                fontSize = getNonScaledSp(if(isTab)20 else 18),
                fontWeight = if (selectedTab.value == index) FontWeight.Bold else FontWeight.Medium,
                onTextLayout = { textLayoutResult ->
                    textWidth.value = with(density) { (textLayoutResult.size.width + 15).toDp() }
                }
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Unselected tabs keep only the 10.dp spacer, so the bar is the only height difference
        // between tabs; the column's End alignment keeps the bar on the right.
        if (selectedTab.value == index) {
            Box(modifier = Modifier
                .width(textWidth.value)
                .clip(
                    CutCornerShape(
                        topStart = 50.dp,
                        topEnd = 50.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    )
                )
                .background(theme)
                .height(5.dp))
        }
    }
}
