/*
 * Wraps homeLambda82 as a Function1<LazyListScope, Unit>, the shape of a lazy list's content
 * block, so homeLambda82 runs with the LazyListScope handed to invoke. The constructor captures
 * the activity, ad and screen states, the book list, navigation, pager and several lazy-list
 * states, a popup transition, the view model, a menu controller, and toast and colour-saver
 * callbacks. Invoke forwards all of them unchanged.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import android.content.Context
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.commonUI.MenuStatusController
import kotlinx.coroutines.CoroutineScope

/**
 * shouldShowBackPressAd and currentVerseScreen are read-only State objects, while fetchVerseJob
 * and manager1 are mutable, so only the latter can be written through by homeLambda82; all are
 * shared with whoever created this object.
 */
internal class HomeKtLambda82(
    private val activity: MainActivity,
    private val shouldShowBackPressAd: State<Boolean>,
    private val buttonicon: Float,
    private val black_whiteVAl: Int,
    private val currentVerseScreen: State<VerseScreen?>,
    private val allbooks: List<book>,
    private val coroutineScope: CoroutineScope,
    private val navController: NavHostController,
    private val searchedVerses: LazyListState,
    private val pagerState: PagerState,
    private val popupState: MutableTransitionState<Boolean>,
    private val book_chapter: LazyListState,
    private val state: LazyListState,
    private val fetchVerseJob: MutableIntState,
    private val manager1: MutableState<Int?>,
    private val toastMessage: (Context, String) -> Unit,
    private val viewmodel: homeViewmodel,
    private val verseColorSaverViewModelPhone: () -> Unit,
    private val menuStatusController: MenuStatusController,
) : Function1<LazyListScope, Unit> {

    /**
     * The scope is forwarded as p22; every other argument keeps the name of the field it comes
     * from.
     */
    override fun invoke(p1: LazyListScope) {
        homeLambda82(
            activity = activity,
            shouldShowBackPressAd = shouldShowBackPressAd,
            buttonicon = buttonicon,
            black_whiteVAl = black_whiteVAl,
            currentVerseScreen = currentVerseScreen,
            allbooks = allbooks,
            coroutineScope = coroutineScope,
            navController = navController,
            searchedVerses = searchedVerses,
            pagerState = pagerState,
            popupState = popupState,
            book_chapter = book_chapter,
            state = state,
            fetchVerseJob = fetchVerseJob,
            manager1 = manager1,
            toastMessage = toastMessage,
            viewmodel = viewmodel,
            verseColorSaverViewModelPhone = verseColorSaverViewModelPhone,
            menuStatusController = menuStatusController,
            p22 = p1,
        )
    }
}
