/*
 * Captures navigation and paging state for the reading screen: a NavHostController, a
 * MutableState, an accompanist PagerState, two LazyListStates, a MutableTransitionState, several
 * callbacks, a text, the activity, a coroutine scope, a four-parameter content function, a flag
 * and two Int values. When invoked with a Composer and an Int, it forwards them to
 * VerseReadingViewKt.verseReadingViewLambda52.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * listState and secondListState have the same type and are separated by several other fields, so
 * the target can only tell the two scroll states apart by position.
 */
class VerseReadingViewExternalSyntheticLambda52(
    @JvmField val navController: NavHostController,
    @JvmField val state: MutableState<*>,
    @JvmField val pagerState: PagerState,
    @JvmField val listState: LazyListState,
    @JvmField val transitionState: MutableTransitionState<*>,
    @JvmField val firstCallback: Function1<*, *>,
    @JvmField val text: String,
    @JvmField val callback: Function0<*>,
    @JvmField val secondCallback: Function1<*, *>,
    @JvmField val activity: MainActivity,
    @JvmField val secondListState: LazyListState,
    @JvmField val scope: CoroutineScope,
    @JvmField val content: Function4<*, *, *, *, *>,
    @JvmField val thirdCallback: Function1<*, *>,
    @JvmField val flag: Boolean,
    @JvmField val changed: Int,
    @JvmField val default: Int
) : Function2<Composer, Int, Any?> {

    override fun invoke(composer: Composer, force: Int): Any? {
        // The three Function1 callbacks are also only told apart by position: firstCallback comes
        // before text, secondCallback after the Function0, and thirdCallback after content.
        // changed and default always precede the composer and the Int.
        return VerseReadingViewKt.verseReadingViewLambda52(navController, state, pagerState, listState, transitionState, firstCallback, text, callback, secondCallback, activity, secondListState, scope, content, thirdCallback, flag, changed, default, composer, force)
    }
}
