package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.TopAppBarViewComponet
import kotlinx.coroutines.CoroutineScope

@Composable
fun Topappbarhide(
    navController: NavHostController,
    toolbarOffsetHeightPx: MutableState<Int>,
    pagerState: PagerState,
    countpopupScrollstate: LazyListState,
    bookListPopup: MutableTransitionState<Boolean>,
    chapterOnClick: (Int) -> Unit,
    bookname: String,
    openSettingMenu: () -> Unit,
    modelBottomSheetState: (Boolean) -> Unit,
    mainActivity: MainActivity,
    themefiveLazyRowstate: LazyListState,
    insidescope: CoroutineScope,
    onClickScroll: suspend (CoroutineScope, OnScrollEvent, Int) -> Unit,
    chapterCountListPopupState: (PopUpOpenCloseEvent) -> Unit,
    isNightMode: Boolean,
) {
    TopAppBarViewComponet(
        navController,
        toolbarOffsetHeightPx,
        pagerState,
        countpopupScrollstate,
        bookListPopup,
        chapterOnClick,
        bookname,
        openSettingMenu,
        modelBottomSheetState,
        mainActivity,
        themefiveLazyRowstate,
        insidescope,
        onClickScroll,
        chapterCountListPopupState,
        isNightMode
    )
}

// Compares the current scroll position with the last seen one to tell whether the list moves up.
@Composable
fun LazyListState.isScrollingUp(): Boolean {
    var previousIndex by remember(this) { mutableIntStateOf(firstVisibleItemIndex) }
    var previousScrollOffset by remember(this){ mutableIntStateOf(firstVisibleItemScrollOffset) }
    // Keyed on this list state, so passing a different state restarts the comparison from that
    // state's current position.
    return remember(this) {
        derivedStateOf {
            // A change of first visible item decides alone, whatever the offsets: index 4 to 3
            // gives true, 3 to 4 gives false.
            val isScrollingUp = if (previousIndex != this.firstVisibleItemIndex) {
                previousIndex > this.firstVisibleItemIndex
            } else {
                // Equal offsets count as scrolling up, so the result is true before any scroll.
                previousScrollOffset >= this.firstVisibleItemScrollOffset
            }
            // The baseline moves on every evaluation, so each result compares against the previous
            // position, not the starting one.
            previousIndex = this.firstVisibleItemIndex
            previousScrollOffset = this.firstVisibleItemScrollOffset
            isScrollingUp
        }
    }.value
}
