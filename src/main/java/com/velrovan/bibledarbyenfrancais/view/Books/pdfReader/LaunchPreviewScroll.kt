/*
 * Starts previewPagerScroll with the given list and pager states in a new coroutine on the
 * caller's scope, so code that cannot suspend can start it without waiting for it.
 */
package com.velrovan.bibledarbyenfrancais.view.Books.pdfReader

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListState

import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
internal fun launchPreviewScroll(
    scope: CoroutineScope,
    lazyState: LazyListState,
    pagerState: PagerState
) {
    scope.launch {
        previewPagerScroll(
            lazyState,
            pagerState
        )
    }
}
