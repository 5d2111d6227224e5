/*
 * Bundles the PDF renderer, reader state, coroutine scope, pager state and list state so a caller
 * can render PdfLazyrow by invoking the object as a composable, with the shared
 * visibility_animation passed in as well.
 */
package com.velrovan.bibledarbyenfrancais.view.Books.pdfReader

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.view.Books.visibility_animation

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalAnimationApi::class, ExperimentalPagerApi::class)
class PdfLazyRowContent(
        private val pdf: LibraryPDFRender,
        private val state: PdfReaderState,
        private val scope: CoroutineScope,
        private val pagerState: PagerState,
        private val lazyState: LazyListState
) {

        @Composable
        operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
                // The held values are forwarded in constructor order, so each recomposition
                // renders PdfLazyrow with the same objects given at construction.
                PdfLazyrow(
                    pdf, state, scope, pagerState, lazyState,visibility_animation
                )
        }

}
