/*
 * Renders one cell of a looping two-digit number wheel. It maps an unbounded list position onto
 * rangeList and highlights the cell whose position matches the shared currentIndex state. The
 * colour and weight animations follow currentIndex. A tap launches a scroll on the shared
 * LazyListState in the supplied coroutine scope.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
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

// Item of the looping number wheel: shows the number for [index] and scrolls to it when tapped.
@Suppress(names = ["FunctionNaming", "ClassName"])
internal class LoopingNumberPickerTwoDigitItem(
  private val rangeList: List<Int>,
  private val count: Int,
  private val selectedNumberColor: Color,
  private val scope: CoroutineScope,
  private val state: LazyListState,
  private val currentIndex: MutableState<Int>,
) {
  /**
   * Index is the raw lazy-list position, not the displayed value; boxScope is accepted but never
   * read.
   */
  @Composable
  public operator fun invoke(
    boxScope: BoxScope,
    index: Int,
  ) {
    // Wraps the position back into rangeList: with count 12, position 25 reads rangeList[1].
    val rangeIndex = rangeList[index % count]
    // The highlight compares the unwrapped index, so only the exact position held in currentIndex
    // is coloured, not other repeats of the same value; changes fade over 300 ms.
    val color: Color by animateColorAsState(targetValue=if (currentIndex.value == index) selectedNumberColor else Color.Gray,
        animationSpec=tween(durationMillis=300))
    // Weight eases between 500 when selected and 400 otherwise, on the same 300 ms timing as the
    // colour.
    val fontWeight: Int by animateIntAsState(targetValue=if (currentIndex.value == index) 500 else
        400, animationSpec=tween(durationMillis=300))
    // A remembered interaction source and null indication give a tap with no ripple; the scroll
    // runs in scope because animateScrollToItem suspends.
    Box(modifier=Modifier.fillMaxSize().clickable(interactionSource=remember
        { MutableInteractionSource() }, indication=null, onClick={ scope.launch {
            state.animateScrollToItem(index)
        } }), contentAlignment=Alignment.Center) {
      // Zero-pads to two digits, so 7 shows as 07.
      Text(text=String.format("%02d", rangeIndex), style=TextStyle(color=color, fontSize=18.sp, fontWeight=FontWeight(fontWeight)))
    }
  }
}
