/*
 * Builds the home screen as a column holding a themed top bar above a horizontal pager, where each
 * page is a scrolling list of book rows. HomeContent implements the composable function type, so
 * the caller builds it with all its dependencies and then invokes it. The pager state, both list
 * states and the dark-mode flag all come from the caller, which owns them. The top bar and the
 * pager share one PagerState, and the top bar also gets the current testament, which
 * homeViewmodelObj derives from that state. Every row is drawn by BookItemContent, which receives
 * the click callback, view models and marker.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import kotlinx.coroutines.CoroutineScope

/**
 * @HorizontalPager This build methode for swiping between oldtestament and newtestament bookNames
 * @Lazycolum for creating oldtestamentbookslist as lazycolum
 * @Lazycolum for creating newtestamentbookslist as lazycolum
 */
internal class HomeContent(
    private val mainActivity: MainActivity,
    private val scope: CoroutineScope,
    private val statuebarColor: Int,
    private val pagerState: PagerState,
    private val homeViewmodelObj: homeViewmodel,
    private val isDarkState: MutableState<Boolean>,
    private val oldtestmentbooklazycolumn: LazyListState,
    private val bookNameFromBookNum: String,
    private val onClickBookName: (Int, Int, String) -> Unit,
    private val biblebookViewmodelObj: BibleViewModel,
    private val marker: mark_viewModel,
    private val newtestmentbooklazycolumn: LazyListState,
) :@Composable () -> Unit{

    /**
     * Runs on every recomposition, so the tab labels and the testament passed to the top bar are
     * computed again from current resources and pager state each time.
     */
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    override fun invoke() {
        val cont = mainActivity.resources

        // The list size sets the page count unless utils.APPTYPE is 2; the labels themselves are
        // not read again in this method.
        val tabBArList: List<String> = listOf(
            cont.getString(R.string.tabrow_oldtestament),
            cont.getString(R.string.tabrow_newtestament)
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This gets the same scope and pagerState as the pager below, and isDarkState is read
            // here as a plain value, so a change to it recomposes this call.
            Theme_Four_bookShowPopup_TopAppbar(
                scope,
                mainActivity,
                statuebarColor,
                pagerState,
                bookListPopup,
                homeViewmodelObj.getCurrentTestament(pagerState),
                isDarkState.value
            )
            // With utils.APPTYPE equal to 2 the count is 1, so only page 0 exists; otherwise there
            // are 2 pages. When utils.APPTHEME is 6, swiping is turned off and the page changes
            // only when pagerState is changed from code.
            HorizontalPager(
                count = if (utils.APPTYPE == 2) 1 else tabBArList.size,
                state = pagerState,
                userScrollEnabled = utils.APPTHEME != 6)
            {
                // Page 0 goes to the first branch, and any other index goes to the second branch.
                when (it) {
                    0 -> {
                        Column(
                            modifier = Modifier
                                .background(Color.LightGray),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Because the LazyListState is passed in from outside, this list's
                            // scroll position outlives the page leaving the pager window.
                            LazyColumn(state = oldtestmentbooklazycolumn) {
                                // The row count is readName.size. Each row builds a
                                // BookItemContent and then invokes it with the lazy item scope and
                                // the row index.
                                items(
                                    count = readName.size,
                                    itemContent = { index ->
                                        BookItemContent(
                                            bookNameFromBookNum, isDarkState, onClickBookName,
                                            homeViewmodelObj,
                                            biblebookViewmodelObj,
                                            mainActivity, statuebarColor,marker
                                        )(this, index)
                                    }
                                )
                            }
                        }
                    }
                    else -> {
                        Column(
                            modifier = Modifier
                                .background(Color.LightGray),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // This page keeps its own passed-in scroll state, so scrolling it does
                            // not move the first page's list.
                            LazyColumn(state = newtestmentbooklazycolumn) {
                                // The count is also readName.size here, but the index goes to
                                // BookItemContent as its last constructor argument instead of
                                // being used in a second call.
                                items(
                                    count = readName.size,
                                    itemContent = { index ->
                                        BookItemContent(
                                            bookNameFromBookNum, isDarkState, onClickBookName,
                                            homeViewmodelObj,
                                            biblebookViewmodelObj,
                                            mainActivity, statuebarColor,marker, index
                                        )
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
