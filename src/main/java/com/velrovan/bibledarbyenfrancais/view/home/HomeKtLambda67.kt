/*
 * Wraps homeLambda67 as a Function2<Composer, Int, Unit> so it can be passed where a lambda object
 * of that shape is expected. The constructor captures navigation, pager and list states, the
 * book-list popup transition, several callbacks and a content slot. Invoke passes them through
 * together with the Composer and Int.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * onDoubleTap is the only nullable capture and is forwarded as-is, so homeLambda67 receives null
 * when no handler was given.
 */
internal class HomeKtLambda67(
    private val navController: NavHostController,
    private val expanded: MutableState<Boolean>,
    private val pagerState: PagerState,
    private val state: LazyListState,
    private val booksListPopup: MutableTransitionState<Boolean>,
    private val onSwipedBookAndChapter: (Int) -> Unit,
    private val bookName: String,
    private val onClick: () -> Unit,
    private val homeBookChapterPopupNavigating: (String) -> Unit,
    private val activity: MainActivity,
    private val state1: LazyListState,
    private val coroutineScope: CoroutineScope,
    private val content: @Composable BoxScope.(Int) -> Unit,
    private val onDoubleTap: ((Offset) -> Unit)?,
    private val isNotToShowChapter:Boolean,
    private val mutableStateIndicateMsg: Int,
    private val booksPopupState: Int
) : Function2<Composer, Int, Unit> {

    /**
     * homeBookChapterPopupNavigating reaches homeLambda67 under the name
     * books_chapter_History_forVersePopup. The incoming Int p1 becomes its androidOrWeb argument,
     * and the Composer becomes p20. Renaming either side must keep these pairings.
     */
    override fun invoke(p0: Composer, p1: Int) {
        homeLambda67(
            navController = navController,
            expanded = expanded,
            pagerState = pagerState,
            state = state,
            booksListPopup = booksListPopup,
            onSwipedBookAndChapter = onSwipedBookAndChapter,
            bookName = bookName,
            onClick = onClick,
            books_chapter_History_forVersePopup = homeBookChapterPopupNavigating,
            activity = activity,
            state1 = state1,
            coroutineScope = coroutineScope,
            content = content,
            onDoubleTap = onDoubleTap,
            isNotToShowChapter = isNotToShowChapter,
            mutableStateIndicateMsg = mutableStateIndicateMsg,
            booksPopupState = booksPopupState,
            p20 = p0,
            androidOrWeb = p1,
        )
    }
}
