/*
 * Wraps homeLambda58 as a no-argument Function0<Unit>. It captures a coroutine scope, the home
 * view model, the activity, a pager state and two lazy-list states (searchedVerses and
 * book_chapter), and forwards exactly those on each invoke.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.lazy.LazyListState
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import kotlinx.coroutines.CoroutineScope

internal class HomeKtLambda58(
    private val scope: CoroutineScope,
    private val viewmodel: homeViewmodel,
    private val activity: MainActivity,
    private val pagerState: PagerState,
    private val searchedVerses: LazyListState,
    private val book_chapter: LazyListState,
) : Function0<Unit> {

    override fun invoke() {
        homeLambda58(
            scope = scope,
            viewmodel = viewmodel,
            activity = activity,
            pagerState = pagerState,
            searchedVerses = searchedVerses,
            book_chapter = book_chapter,
        )
    }
}
