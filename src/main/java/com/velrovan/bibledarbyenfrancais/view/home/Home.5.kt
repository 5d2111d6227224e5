package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Two-card selector for the Old and New Testament topics,
// plus small helpers that launch popup and pager animations from a coroutine scope.
@Composable
fun TestamentTopics(
    pagerstatederivedvalue: Int,
    onClickNewTestament: () -> Unit,
    onClickOldTestament: () -> Unit
) {

    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Index 0 selects the Old Testament card and 1 the New; any other value leaves both cards
        // grey, flat and unselected.
        val textColor = when (pagerstatederivedvalue == 0) {
            true -> Color(0XFF196BFD)
            false -> Color(0XFFAEBAC8)
        }

        // Padding comes after height, so each card is drawn 40dp tall inside a 60dp slot. With
        // weight(1f) the two cards split the row width equally.
        Card(
            Modifier
                .noRippleClickable { onClickOldTestament.invoke() }
                .height(60.dp)
                .weight(1f)
                .padding(10.dp),
            RoundedCornerShape(4.dp),
            backgroundColor = if (pagerstatederivedvalue == 0) Color.White else Color(0XFFF7F8FA),
            elevation = if (pagerstatederivedvalue == 0) 15.dp else 0.dp
        ) {
            Box(
                Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The Text's own Center alignment overrides the Box's TopStart.
                Text(
                    "Old Testament",
                    Modifier.align(Alignment.Center),
                    style = TextStyle(
                        color = textColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                )
            }
        }
        // Same selection rule as the first card, keyed to index 1.
        val textColor2 = when (pagerstatederivedvalue == 1) {
            true -> Color(0XFF196BFD)
            false -> Color(0XFFAEBAC8)
        }
        Card(
            Modifier
                .noRippleClickable { onClickNewTestament.invoke() }
                .height(60.dp)
                .weight(1f)
                .padding(10.dp),
            RoundedCornerShape(4.dp),
            backgroundColor = if (pagerstatederivedvalue == 1) Color.White else Color(0XFFF7F8FA),
            elevation = if (pagerstatederivedvalue == 1) 15.dp else 0.dp
        ) {
            Box(
                Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    "New Testament",
                    Modifier.align(Alignment.Center),
                    style = TextStyle(
                        color = textColor2,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                )
            }
        }
    }
}

/**
 * This reads targetState, not currentState, so a second toggle during the animation reverses it
 * instead of repeating it.
 */
private fun launchBookShowPopupToggle(
    scope: CoroutineScope,
    bookShowPopupState: MutableTransitionState<Boolean>
) {
    scope.launch { bookShowPopupState.targetState = !bookShowPopupState.targetState }
}

/**
 * animateScrollToPage suspends, so it must run in a coroutine. Page 0 matches the Old Testament
 * index checked above.
 */
private fun launchPagerScrollToPage(
    scope: CoroutineScope,
    pagerState1: PagerState
) {
    scope.launch { pagerState1.animateScrollToPage(0) }
}

/**
 * Page 1 matches the New Testament index.
 */
private fun launchPagerScrollToPageAlt(
    scope: CoroutineScope,
    pagerState1: PagerState
) {
    scope.launch { pagerState1.animateScrollToPage(1) }
}
