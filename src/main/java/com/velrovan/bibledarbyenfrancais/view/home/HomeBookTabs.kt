/*
 * Lays out the home screen's book lists as a weighted upper column, holding a top bar and a
 * horizontal pager of book pages, with a banner ad below it. The top bar's previous and next
 * buttons use the same pagerState as the pager, so a tap scrolls the pager the user swipes. Dark
 * mode, read from isDark, replaces the tab, text and button colours with black or white. With
 * utils.APPTYPE equal to 2 the pager has one page; otherwise it has one page per tab, two in all.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.animation.ExperimentalAnimationApi
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.ads_Controller
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.BibleSecondViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class, ExperimentalPermissionsApi::class, ExperimentalAnimationApi::class)
@Composable
internal fun HomeBookTabs(
    mainActivity: MainActivity,
    viewmodel: homeViewmodel,
    pagerState: PagerState,
    scope: CoroutineScope,
    isDark: MutableState<Boolean>,
    oldtestmentbooklazycolumn: LazyListState,
    marker: mark_viewModel,
    biLangBookname: Lazy<BibleSecondViewModel?>,
    themeColor: Color,
    onClickBookName: (Int, Int, String) -> Unit,
    newtestmentbooklazycolumn: LazyListState,
) {
    // The size of this list, two, sets the pager's page count when APPTYPE is not 2.
    val tabMenuList = listOf(
        mainActivity.resources.getString(R.string.tabrow_oldtestament),
        mainActivity.resources.getString(R.string.tabrow_newtestament)
    )
    Column(modifier = Modifier.fillMaxSize()) {
        // The weight gives this column all the height left once the unweighted ad box is measured,
        // so the banner keeps its own height at the bottom.
        Column(modifier = Modifier
            .fillMaxWidth()
            .weight(2.8f)){
            // The testament comes from the pager state; the top bar receives both the state and
            // its value converted to Int.
            val whichTestment = viewmodel.getCurrentTestament(pagerState)
            val intValue = whichTestment.value.toInt()
            // Remembered without keys, but it reads isDark.value on each call, so a dark-mode
            // toggle still applies: black in dark mode, the given colour otherwise.
            val toggle_buttn: (Color) -> Color = remember { { color -> if (isDark.value) Color.Black else color } }
           // Keyed on scope and pagerState, so the lambdas are rebuilt only when these change;
           // currentPage is read when tapped, so each tap moves one page from wherever the pager
           // is.
           val onscroll_prev_button:()->Unit  = remember(scope,pagerState) { {scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) } } }
            val onscroll_nxt_button:()->Unit  = remember (scope,pagerState){ {scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) } } }

            BookshowpopuptopAppbar(
                mainActivity,
                scope,
                intValue,
                bookListPopup,
                toggle_buttn,
                onscroll_prev_button,
                onscroll_nxt_button,
                pagerState,
                whichTestment
            )

            // In dark mode the theme colour string becomes "#000000" before it reaches the book
            // pages.
            val changableTab = if (isDark.value) "#000000" else theme.value
            val textColor = if (isDark.value) Color.White else Color.Black
            val fontSize = if (utils.APPTYPE == 2 && !utils.isTabDevice(mainActivity)) 15 else 20 // 15sp on phones of app type 2, otherwise 20sp
            // The chosen size, 15 or 20, goes through getNonScaledSp, and every page shares the
            // result.
            val scaleTextSize = getNonScaledSp(fontSize)
            // ---------------------- Main Columns ------------------------------------------//
            HorizontalPager(
                count = if (utils.APPTYPE == 2) 1 else tabMenuList.size,
                state = pagerState,
                userScrollEnabled = true, // Enable or disable user gesture scrolling
            ){pageIndex->
                HomeBooksPage(
                    pageIndex,
                    oldtestmentbooklazycolumn,
                    mainActivity,
                    marker,
                    changableTab,
                    textColor,
                    scaleTextSize,
                    biLangBookname,
                    viewmodel,
                    themeColor,
                    onClickBookName,
                    isDark,
                    newtestmentbooklazycolumn
                )

            }
        }
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart){
            ads_Controller().CollapsibleBannerAdView_MiraclePrayer_HomeScreen_BookList(mainActivity,BannerAdStaus.MutipleBanner)
        }
    }
}
