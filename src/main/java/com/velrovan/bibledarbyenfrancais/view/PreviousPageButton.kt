/*
 * Draws a 64dp circular back button in the bottom-start corner of the caller's Box. A tap launches
 * scrollToPreviousPage on the given coroutine scope, which animates the pager one page back. In
 * dark mode the fill is black and the outline white; otherwise both use the theme colour.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.noRippleClickable

import kotlinx.coroutines.CoroutineScope

@Composable
internal fun PreviousPageButton(
    scope: BoxScope,
    isDark: Boolean,
    theme: Color,
    coroutineScope: CoroutineScope,
    state: PagerState
) {

    // The 10dp padding and the circular border come first in the chain, so the outline rings the
    // 64dp circle instead of being cut off by the later clip.
    val modifer = Modifier
        .padding(10.dp)
        .border(
            2.dp,
            if (isDark) Color.White else theme,
            CircleShape
        )



    // align is only reachable inside BoxScope, which is why the caller's scope is passed in and
    // applied here.
    scope.apply {
        Box(
            modifier = modifer.noRippleClickable {
                coroutineScope.scrollToPreviousPage(state)
            }
                .align(Alignment.BottomStart)
                .clip(CircleShape)
                .background(if (isDark) Color.Black else theme)
                .animateContentSize()
                .size(64.dp), contentAlignment = Alignment.Center
        ) {
            // The arrow stays white in both modes, against either the black fill or the theme
            // fill, and it has no content description.
            Icon(
                Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                contentDescription = null, tint = Color.White
            )
        }
    }
}
