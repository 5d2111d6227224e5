/*
 * Captures four MutableState holders, the activity, a verse_viewModel, a coroutine scope and a
 * list state, and on each call with no arguments hands them to
 * VerseReadingViewKt.verseReadingViewLambda14, returning whatever that function returns.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope

class VerseReadingViewExternalSyntheticLambda14(
    @JvmField val firstState: MutableState<*>,
    @JvmField val activity: MainActivity,
    @JvmField val secondState: MutableState<*>,
    @JvmField val verseViewModel: verse_viewModel,
    @JvmField val thirdState: MutableState<*>,
    @JvmField val scope: CoroutineScope,
    @JvmField val listState: LazyListState,
    @JvmField val fourthState: MutableState<*>
) : Function0<Any?> {

    override fun invoke(): Any? {
        // The four MutableState fields have the same type, so only their position tells the target
        // which is which; reordering them still compiles but passes the wrong state.
        return VerseReadingViewKt.verseReadingViewLambda14(firstState, activity, secondState, verseViewModel, thirdState, scope, listState, fourthState)
    }
}
