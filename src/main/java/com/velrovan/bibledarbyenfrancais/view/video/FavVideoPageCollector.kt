/*
 * Scrolls a pager, with animation, to each page index that an Int flow emits; each emit suspends
 * until that scroll finishes.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalPagerApi::class)
internal class FavVideoPageCollector(private val pagerState: PagerState) : FlowCollector<Int> {
     override suspend fun emit(value: Int) {
        pagerState.animateScrollToPage(value)
    }
}
