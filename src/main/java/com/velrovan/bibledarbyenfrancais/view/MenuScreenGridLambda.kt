/*
 * Packs every value the menu grid needs into one function object that takes a single untyped
 * argument, so the grid's content can be passed around as a plain (Any?) -> Any?. On invoke it
 * forwards all stored fields, in order, plus the argument to menuScreenGridContent and returns
 * that call's result.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.commonUI.MenuStatusController
import kotlinx.coroutines.CoroutineScope

class MenuScreenGridLambda(
    private val state: State<*>,
    private val scope: CoroutineScope,
    private val menuStatusController: MenuStatusController,
    private val navController: NavHostController,
    private val transitionState: MutableTransitionState<Boolean>,
    private val pagerState: PagerState,
    private val mainActivity: MainActivity,
    private val rateUsState: MutableState<*>,
    private val menuBooksState: MutableState<*>,
    private val iconSize: Float,
    private val columns: Int,
    private val isTabState: State<*>,
    private val items: List<*>,
    private val isTab: Boolean,
) : (Any?) -> Any? {
    /**
     * The argument is cast to LazyGridScope without a check, so null or any other type throws
     * ClassCastException when invoked.
     */
    override fun invoke(p1: Any?): Any? {
        return menuScreenGridContent(
            state, scope, menuStatusController, navController, transitionState, pagerState,
            mainActivity, rateUsState, menuBooksState, iconSize, columns, isTabState, items,
            isTab,
            p1 as LazyGridScope
        )
    }
}
