/*
 * Lays out the home screen's horizontal book area: a full-size LazyRow with a fixed background and
 * exactly two items. Each item is composed by a HomeUiItemsContent built from the forwarded
 * dependencies and called with its item scope and index. The row's LazyListState is both the row's
 * own scroll state and an argument to each item, so the item content works on the same scroll
 * position the row uses. The constraints scope given to invoke is passed to every item unchanged.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.navigation.NavHostController

import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

/**
 * The class implements a composable function type taking BoxWithConstraintsScope, so an instance
 * can stand wherever such a content lambda is expected. HomeBoxContent calls invoke on it
 * directly.
 */
class HomeBoxWithConstraintsContent(
    private val themefiveLazyRowstate:LazyListState,
    private val homeViewmodelObj: homeViewmodel,
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    private val pagerState: PagerState,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val oldtestmentbooklazycolumn:LazyListState,
    private val newtestmentbooklazycolumn:LazyListState,
    private val verModel: verse_viewModel,
    private val fonterFamily: FontFamily,
    private val pagerStateforlazycolumn:LazyListState,
    private val countpopupScrollstate:LazyListState,
    private val versevalue: State<VerseScreenUiUpdate>,
    private val marker: mark_viewModel,
    private val bookNameFromBookNum: String,
    private val markasreadcolor: MutableState<Color>,
    private val toolbarOffsetHeightPx: MutableIntState,
    private val textBlinker: MutableState<Color>,
    private val themeSevenHomeScreen: @Composable () -> Unit,
    private val isDark: MutableState<Boolean>,
    private val loadinDialogAds: MutableState<Boolean>
): @Composable (BoxWithConstraintsScope) -> Unit {

    /**
     * Composes the row. The background colour is parsed from a constant string each time this
     * runs, and the row fills all the space the constraints allow.
     */
    @Composable
    override  fun invoke(boxWithConstraints: BoxWithConstraintsScope) {

        /* Horizontal layout for change Books(old testment, new testment) */
        LazyRow(
            modifier = Modifier
                .background(Color(android.graphics.Color.parseColor("#DEDEDE"))).fillMaxSize(),
            state = themefiveLazyRowstate
        ) {
            // items(2) yields indexes 0 and 1. A new HomeUiItemsContent is built for each item,
            // and the items differ only by the index they are invoked with.
            items(2) {
                // Here this is the LazyItemScope. It is passed first so the item content can use
                // item-scoped modifiers such as fillParentMaxWidth.
                index->
                HomeUiItemsContent(
                    homeViewmodelObj,
                    mainActivity,
                    navController,
                    pagerState,
                    themefiveLazyRowstate,
                    scope,
                    oldtestmentbooklazycolumn,
                    newtestmentbooklazycolumn,
                    markasreadcolor,
                    verModel,
                    fonterFamily,
                    boxWithConstraints,
                    pagerStateforlazycolumn,
                    countpopupScrollstate,
                    toolbarOffsetHeightPx,
                    marker,
                    bookNameFromBookNum,
                    textBlinker,
                    themeSevenHomeScreen,
                    isDark,
                    versevalue,
                    loadinDialogAds
                )(this, index)
            }

        }

    }


}
