/*
 * Lays a foreground row over hidden action panels and lets the user drag it sideways between fixed
 * anchors. Each panel's width, converted to pixels, becomes a swipe anchor. The swipe offset then
 * sets both where the foreground is drawn and how far open each side is. A panel is only composed
 * while its side is at least partly open, and SwipeIcon fills such a panel with weighted,
 * clickable icons.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans.swipetodismiss

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.SwipeableState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

enum class SwipeDirection {
    StartToEnd,
    EndToStart,
    Both
}

/**
 * A row that slides sideways to uncover actions: endContent (endContentWidth wide) on the end side,
 * startContent on the start side. State 0 is closed, 1 shows the start actions, 2 the end actions.
 * content gets the state and how far each side is open (0 to 1).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeBox(
    modifier: Modifier = Modifier,
    swipeDirection: SwipeDirection = SwipeDirection.EndToStart,
    startContentWidth: Dp = Dp.Unspecified,
    startContent: (@Composable RowScope.(SwipeableState<Int>, Float) -> Unit)? = null,
    endContentWidth: Dp = Dp.Unspecified,
    endContent: (@Composable RowScope.(SwipeableState<Int>, Float) -> Unit)? = null,
    content: @Composable BoxScope.(SwipeableState<Int>, Float, Float) -> Unit
) {
    val state = rememberSwipeableState(0)
    val density = LocalDensity.current
    // An unspecified width yields 0 px, which gives that side no anchor and keeps its progress at
    // 0, so that side can never open.
    val startPx = if (startContentWidth == Dp.Unspecified) 0f else with(density) { startContentWidth.toPx() }
    val endPx = if (endContentWidth == Dp.Unspecified) 0f else with(density) { endContentWidth.toPx() }
    // The map is rebuilt on every recomposition. Its 0f to 0 entry is always present and matches
    // the remembered initial state 0.
    val anchors = mutableMapOf(0f to 0)
    // Positive offsets reveal the start panel and negative ones the end panel, which is why the
    // end anchor is stored as -endPx.
    if (swipeDirection != SwipeDirection.EndToStart && startPx > 0f) anchors[startPx] = 1
    if (swipeDirection != SwipeDirection.StartToEnd && endPx > 0f) anchors[-endPx] = 2
    // Reading the offset during composition recomposes on each drag frame, so progress and panel
    // visibility follow the finger.
    val offset = state.offset.value
    // Example: with 160 px of start width, an offset of 80 gives 0.5. Offsets past the anchor or
    // below zero are clamped into 0..1.
    val startProgress = if (startPx > 0f) (offset / startPx).coerceIn(0f, 1f) else 0f
    // Mirror of the start side: an offset of -40 with 160 px of end width gives 0.25.
    val endProgress = if (endPx > 0f) (-offset / endPx).coerceIn(0f, 1f) else 0f

    Box(modifier = modifier.swipeable(state, anchors, Orientation.Horizontal)) {
        // Panels are drawn before the foreground, so the moving content covers them wherever it
        // overlaps.
        if (startContent != null && startProgress > 0f) {
            Row(modifier = Modifier.align(Alignment.CenterStart).width(startContentWidth).fillMaxHeight()) {
                startContent(state, startProgress)
            }
        }
        if (endContent != null && endProgress > 0f) {
            Row(modifier = Modifier.align(Alignment.CenterEnd).width(endContentWidth).fillMaxHeight()) {
                endContent(state, endProgress)
            }
        }
        // Only the horizontal position moves, rounded to whole pixels.
        Box(modifier = Modifier.offset { IntOffset(offset.roundToInt(), 0) }) {
            content(state, startProgress, endProgress)
        }
    }
}

// One action of the uncovered side: an icon on a coloured background taking weight of the row.
@Composable
fun RowScope.SwipeIcon(
    imageVector: ImageVector,
    contentDescription: String?,
    tint: Color,
    background: Color,
    iconSize: Dp,
    weight: Float,
    onClick: () -> Unit
) {
    // weight splits the row's width among sibling icons. For example, weights 1 and 1 in an 80 dp
    // panel give 40 dp each, and fillMaxSize then fills that share at the panel's full height.
    Box(
        modifier = Modifier.weight(weight).fillMaxSize().background(background).clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(imageVector = imageVector, contentDescription = contentDescription, tint = tint, modifier = Modifier.size(iconSize))
    }
}
