/*
 * Builds the theme-seven home screen by passing the verse list, theme, dark flag, current book and
 * chapter, and two click handlers into themeSevenHomeScreen. The book handler turns the book-list
 * pager to the Old or New Testament page. When the popup is not yet showing, it also scrolls that
 * page's list to the current book. The chapter handler loads the book's chapter count into shared
 * state and scrolls the chapter popup near the current chapter. Both handlers do nothing while
 * utils.readingplanScreenHandler equals the reading-plan description route. They read
 * utils.booknum at click time, so it does not need to be a remember key.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontFamily
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.timerViewModel
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_HomeScreen_BookList
import com.velrovan.bibledarbyenfrancais.view.themeSevenHomeScreen
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.BibleBookEvent
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

@Composable
internal fun ThemeSevenHomeScreenContent(
    navController: NavHostController,
    mainActivity: MainActivity,
    bookNameFromBookNum: String,
    scope: CoroutineScope,
    pagerState: PagerState,
    oldtestmentbooklazycolumn: LazyListState,
    newtestmentbooklazycolumn: LazyListState,
    homeViewmodelObj: homeViewmodel,
    biblebookViewmodelObj: BibleViewModel,
    countpopupScrollstate: LazyListState,
    verseCount: String,
    fonterFamily: FontFamily,
    versevalueDelegate: State<VerseScreenUiUpdate>,
    isDarkDelegate: MutableState<Boolean>
) {
    // Reading .value here, during composition, makes this composable recompose whenever the verse
    // list or the dark flag changes.
    val versevalue = versevalueDelegate.value
    val isDark = isDarkDelegate.value
    themeSevenHomeScreen(
        VerseList = versevalue,
        navController = navController,
        flag = isDark,
        themeColor = theme.value,
        mainActivity = mainActivity,
        incrementVariable = utils.booknum.value,
        verseNumber = chapernum.intValue,
        bookname = bookNameFromBookNum,
        booksOnClick = remember(
            scope,
            pagerState,
            oldtestmentbooklazycolumn,
            newtestmentbooklazycolumn
        ) {
            {
                // Book clicks are ignored while the reading-plan description screen is the active
                // handler.
                if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
                    if (objectForNavigationHelper == 1) {
                        objectForNavigationHelper = 0
                    }
                    try {
                        // Pager page 0 holds the Old Testament books, page 1 the New Testament books
                        val newTestmentBookSelected = if (utils.booknum.value >= 39) 1 else 0

                        // If the popup is already showing, only the pager page changes. Otherwise
                        // the coroutine turns the page, clears the collapsible banner ad, opens
                        // the popup and scrolls the matching list, in that order.
                        if (bookListPopup.currentState) {
                            scope.launch {
                                pagerState.animateScrollToPage(newTestmentBookSelected)
                            }
                        } else {
                            scope.launch {
                                pagerState.animateScrollToPage(newTestmentBookSelected)
                                adView_CollapsibleBannerAds_HomeScreen_BookList = null
                                bookListPopup.targetState = true
                                // The New Testament list starts at index 0 with book 39. So book
                                // 40 scrolls to item 1, while Old Testament books use booknum
                                // directly as the item index.
                                if (newTestmentBookSelected == 0) {
                                    oldtestmentbooklazycolumn.animateScrollToItem(utils.booknum.value)
                                } else {
                                    newtestmentbooklazycolumn.animateScrollToItem(utils.booknum.value - 39)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // This coroutine is launched on every accepted click, whatever the branch
                    // above did. The ad reference ends up null and the popup target ends up true
                    // even if the block above threw.
                    try {
                        scope.launch {
                            adView_CollapsibleBannerAds_HomeScreen_BookList = null
                            bookListPopup.targetState = true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        },
        chapteronClick = remember(
            homeViewmodelObj,
            biblebookViewmodelObj,
            bookNameFromBookNum,
            scope,
            countpopupScrollstate,
        ) {
            {
                if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
                    // tempbooknumber keeps the book number that was current when the chapter popup
                    // opened.
                    tempbooknumber = utils.booknum.value
                    homeViewmodelObj.ChapterCountPopupEvent(PopUpOpenCloseEvent.OPEN)

                    // The safe call skips holding the ads popup when timerViewModel is null.
                    timerViewModel?.holdAdsPopupisOpen()
                    val bookState = homeViewmodelObj.BibleBookEvent(
                        BibleBookEvent.GetChapterCountByBookNumber,
                        biblebookViewmodelObj, utils.booknum.value
                    )
                    // A null chapter count from the lookup is stored as 0.
                    chaptercount = bookState.ChapterCount ?: 0
                    // The chapter popup title comes from the book name passed into this
                    // composable, not from the lookup result.
                    bookTitle = bookNameFromBookNum

                    // Row of the chapter grid (five chapters per row) that holds the current chapter
                    val indexOfChapterinTotal = (chapernum.intValue + 1) / 5
                    val whole = abs(indexOfChapterinTotal.toFloat())
                    val fraction = whole.toString().substringAfter(".")
                    val decimal: Int = fraction.toInt()
                    val desideTowhichwaytoMove: Int = if (decimal > 0) {
                        1
                    } else {
                        -1
                    }
                    scope.launch {
                        val indexxx = whole.toInt() + desideTowhichwaytoMove
                        // When the row is 0 and the offset is -1, the target would be negative. It
                        // is clamped to 0 before scrolling the chapter grid.
                        val index = if (indexxx < 0) 0 else indexxx
                        countpopupScrollstate.animateScrollToItem(index)
                    }

                }
            }
        },
        navigationversenum = verseCount, fonterFamily = fonterFamily
    )
}
