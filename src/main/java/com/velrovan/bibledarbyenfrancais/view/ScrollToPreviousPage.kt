/*
 * Launches a coroutine in the receiver scope that animates the pager to the previous page over a
 * 1000ms tween, for example from page 3 to 2. It returns the launched Job.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.scrollToPreviousPage(state: PagerState) =
    this.launch {
        state.animateScrollToPage(
            state.currentPage.minus(1),
            animationSpec = tween(1000)
        )
    }
