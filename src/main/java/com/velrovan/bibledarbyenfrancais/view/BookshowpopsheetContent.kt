/*
 * Builds the book-list popup: a top bar followed by a horizontal pager whose pages each list every
 * book in readName. The constructor captures the activity, coroutine scope, pager state, view
 * models and the shared counter flag, and calling the instance renders the UI. The same pagerState
 * is handed to both the top bar and the pager. Page 0 builds its rows with BookPagerFirstItem,
 * which also receives the navController and scope, while any other page uses BookPagerSecondItem.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.home.Theme_Four_bookShowPopup_TopAppbar
import com.velrovan.bibledarbyenfrancais.view.home.bookListPopup
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Every constructor value is held for the instance's lifetime and passed unchanged into the top
 * bar or the row builders.
 */
class BookshowpopsheetContent(
    private val mainActivity: MainActivity,
    private val scope: CoroutineScope,
    private val statuebarColor: Int,
    private val pagerState: PagerState,
    private val isDark: Boolean,
    private val readName: List<Book>,
    private val vm: BibleViewModel,
    private val counter: MutableState<Boolean>,
    private val navController: NavController,
    private val marker: mark_viewModel,
) {

    /**
     * Because this is operator invoke, a built instance is rendered by calling it like a function,
     * for example content(), and only from a composable context.
     */
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    operator fun invoke() {
        // Only the size of this list is used in this file, so the pager gets two pages unless the
        // APPTYPE check below forces one.
        val list = listOf(
            mainActivity.resources.getString(R.string.tabrow_oldtestament),
            mainActivity.resources.getString(R.string.tabrow_newtestament),
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The derived block reads no state, so tabState holds 0, and remember keeps the same
            // object across recompositions.
            val tabState = remember { derivedStateOf { 0 } }
            Theme_Four_bookShowPopup_TopAppbar(scope, mainActivity, statuebarColor, pagerState, bookListPopup, tabState, isDark)

            HorizontalPager(
                count = if (utils.APPTYPE == 2) {
                    1
                } else {
                    list.size

                },
                state = pagerState
            ) { page ->
                // Our page content
                if (page == 0) {
                    Column(
                        modifier = Modifier.background(Color.LightGray),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        LazyColumn {
                            // One row per book, with itemIndex running from 0 to readName.size -
                            // 1; an empty readName gives an empty list.
                            items(readName.size) { itemIndex ->
                                BookPagerFirstItem(vm, readName, isDark, counter, mainActivity, scope, navController, marker)(itemIndex = itemIndex)
                            }
                        }

                    }
                } else {

                    // Reached for any page other than 0, which is page 1 when the count is two.
                    Column(
                        modifier = Modifier.background(Color.LightGray),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        LazyColumn {
                            // Unlike the page-0 rows, these rows get no navController or scope.
                            items(readName.size) { itemIndex ->
                                BookPagerSecondItem(vm, readName, isDark, counter, mainActivity, marker)(itemIndex = itemIndex)
                            }
                        }

                    }
                }
            }


        }
    }
}
