/*
 * Wraps homeThemefiveScrollLambda as a no-argument function object. The constructor captures all
 * ten values once, and every invoke forwards them unchanged and in the same order. An instance can
 * be passed anywhere a () -> Unit is expected, so the caller needn't keep the values around
 * itself.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListState
import androidx.navigation.NavHostController

import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.view.MenuSetter

import kotlinx.coroutines.CoroutineScope

class ThemefiveScrollAction(
    private val menuSetter: MenuSetter,
    private val navController: NavHostController,
    private val bookListPopup: MutableTransitionState<Boolean>,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val oldTestamentListState: LazyListState,
    private val newTestamentListState: LazyListState,
    private val onDone: () -> Unit,
    private val themefiveLazyRowState: LazyListState,
    private val viewModel: homeViewmodel
) : () -> Unit {
    /**
     * This is a plain, non-suspending call, so coroutine work has to go through the captured scope
     * that is passed along.
     */
    override fun invoke() {
        homeThemefiveScrollLambda(
            menuSetter,
            navController,
            bookListPopup,
            scope,
            pagerState,
            oldTestamentListState,
            newTestamentListState,
            onDone,
            themefiveLazyRowState,
            viewModel
        )
    }
}
