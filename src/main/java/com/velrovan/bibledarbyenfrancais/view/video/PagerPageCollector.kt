/*
 * Collects page indices from a flow and animates the pager to each one, suspending during each
 * animation.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.flow.FlowCollector

class PagerPageCollector(private val pagerState: PagerState) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        pagerState.animateScrollToPage(value)
    }
}
