/*
 * Renders one page of a testament pager as a light-gray scrolling list of book rows, picking the
 * row renderer by page index. The constructor holds shared state: view models, activity,
 * navigation controller, coroutine scope and MutableState flags. It hands these to a new item
 * renderer for each row. Both pages size their list from the same readName list. Each page has its
 * own scroll state.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerScope
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import kotlinx.coroutines.CoroutineScope

// Page content of the testament pager: page 0 lists the Old Testament, any other page the New Testament.
internal class MenuScreenHomePagerContent(private val oldtestament: LazyListState, private val readName:List<Book>, private val vm:BibleViewModel, private val mainActivity: MainActivity, private val scope:CoroutineScope, private val navController: NavHostController, private val statuebarColor: Int, private val marker:mark_viewModel, private val darkmode: MutableState<Boolean>, private val counter: MutableState<Boolean>, private val menuscreenToHomeLoader:MutableState<Boolean>, private val newtestament: LazyListState) {
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        index: Int
    ) {
        // Any index other than 0, negative or above 1, takes the New Testament branch.
        if (index == 0) {
            Column(modifier = Modifier.background(Color.LightGray)) {
                // The list state comes from the constructor instead of being created here, so the
                // scroll position lasts as long as the caller keeps that object.
                LazyColumn(state = oldtestament) {
                    // Makes one row per entry in readName, so an empty list gives an empty gray
                    // column. Each row gets the whole list plus its row index.
                    items(readName.size) { itemIndex ->
                        MenuScreenHomeOldTestamentItem(
                            vm,
                            mainActivity,
                            readName,
                            darkmode,
                            scope,
                            navController,
                            counter,
                            menuscreenToHomeLoader,
                            statuebarColor,
                            marker
                        ).invoke(this, itemIndex)
                    }
                }
            }
        } else {
            Column(modifier = Modifier.background(Color.LightGray)) {
                // A separate state object lets this page scroll on its own, apart from the Old
                // Testament page.
                LazyColumn(state = newtestament) {
                    // These rows get no coroutine scope, navController or menuscreenToHomeLoader,
                    // unlike the Old Testament rows.
                    items(readName.size) { itemIndex ->
                        MenuScreenHomeNewTestamentItem(
                            vm,
                            mainActivity,
                            readName,
                            darkmode,
                            counter,
                            statuebarColor,
                            marker
                        ).invoke(this, itemIndex)
                    }
                }
            }
        }
    }
}
