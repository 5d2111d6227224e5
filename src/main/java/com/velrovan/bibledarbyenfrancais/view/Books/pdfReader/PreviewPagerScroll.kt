/*
 * Passes the pager's current page to the lazy list's animateScrollAndCentralizeItem, with the
 * receiving coroutine scope as the second argument.
 */
package com.velrovan.bibledarbyenfrancais.view.Books.pdfReader

import androidx.compose.foundation.lazy.LazyListState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPagerApi::class)
internal fun CoroutineScope.previewPagerScroll(
    lazyState : LazyListState,
    pagerState : PagerState
) {

    // currentPage is read once here, so later page changes need another call.
    lazyState.animateScrollAndCentralizeItem(pagerState.currentPage, this)

}
