package com.velrovan.bibledarbyenfrancais.view.bible_story

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.Icons
import androidx.compose.material.Icon
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Lays its children in rows, starting a new row when one is full.
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SimpleFlowRow(
    modifier: Modifier,
    alignment: Alignment.Horizontal,
    verticalGap: Dp,
    horizontalGap: Dp,
    content: @Composable () -> Unit
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(horizontalGap, alignment),
        verticalArrangement = Arrangement.spacedBy(verticalGap)
    ) {
        content()
    }
}

// Share icon of the answer's bottom bar.
@Composable
fun shareFabContent() {
    Icon(imageVector = Icons.Default.Share, contentDescription = null, tint = Color.Black)
}

// Keeps the previous and next buttons off for half a second after a tap.
suspend fun resetPrevAndNextButtonDelay(prevAndNextButtonDelay: MutableState<Boolean>) {
    prevAndNextButtonDelay.value = false
    delay(500)
    prevAndNextButtonDelay.value = true
}
