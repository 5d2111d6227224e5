package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

/**
 * Waits [autoScrollDuration] milliseconds, then animates the pager to the next page,
 * wrapping around after the last one, and stores that page in [currentPageKey].
 */
internal suspend fun autoScrollPager(
    autoScrollDuration: Long,
    pagerState: PagerState,
    pageCount: Int,
    currentPageKey: MutableIntState
) {
    with(pagerState) {
        delay(autoScrollDuration)
        // Wraps after the last page: with pageCount 5, page 4 goes to 0. A zero pageCount throws.
        val nextPage = (currentPage + 1).mod(pageCount)
        animateScrollToPage(nextPage, animationSpec = tween(durationMillis = 2000))
        // Set only after the two-second animation completes; cancellation skips it.
        currentPageKey.intValue = nextPage
    }
}
