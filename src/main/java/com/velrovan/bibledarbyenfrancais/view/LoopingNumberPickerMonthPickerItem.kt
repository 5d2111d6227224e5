/*
 * Builds the cell renderer for a looping picker. Each cell shows the label at its list position
 * wrapped by count, fades to black with weight 500 when that position equals currentIndex, and on
 * tap scrolls the shared LazyListState to the position in the caller's scope.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * index is the raw list position and may exceed count; index % count wraps it, so with count 12,
 * index 25 shows rangeList[1]. Highlighting compares currentIndex with the raw index, not the
 * wrapped one.
 */
fun LoopingNumberPickerMonthPickerItem(
    rangeList: List<String>,
    count: Int,
    scope: CoroutineScope,
    state: LazyListState,
    currentIndex: MutableState<Int>
): @Composable BoxScope.(Int) -> Unit = { index ->

    val item = rangeList[index % count]

    val color by animateColorAsState(
        targetValue = if (currentIndex.value == index) Color.Black else Color.Gray,
        animationSpec = tween(durationMillis = 300)
    )
    val weight by animateIntAsState(
        targetValue = if (currentIndex.value == index) 500 else 400,
        animationSpec = tween(durationMillis = 300)
    )

    val interactionSource = remember { MutableInteractionSource() }
    val onClick = remember(scope, state, index) {
        {
            // animateScrollToItem suspends, so it must run in a coroutine rather than directly in
            // the click handler.
            scope.launch {
                state.animateScrollToItem(index)
            }
            // Makes the lambda return Unit instead of the Job from launch, so it fits onClick.
            Unit
        }
    }

    Box(modifier = Modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick
    ), contentAlignment = Alignment.Center) {
        // weight animates as an Int, so the 300 ms tween passes in-between weights from 400 to 500
        // to FontWeight.
        Text(
            text = item,
            style = TextStyle(
                color = color,
                fontSize = 18.sp,
                fontWeight = FontWeight(weight)
            )
        )
    }
}
