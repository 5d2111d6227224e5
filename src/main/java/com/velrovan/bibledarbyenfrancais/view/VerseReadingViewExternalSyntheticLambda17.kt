/*
 * Stores the same kinds of values in the same order as the Lambda14 class, but each call with no
 * arguments forwards them to VerseReadingViewKt.verseReadingViewLambda17 instead. The two classes
 * cannot be swapped for each other, because the target function differs.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope

class VerseReadingViewExternalSyntheticLambda17(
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
        // The states are passed by reference, so the target sees each holder's current value when
        // invoke runs, not the value it had when this object was built.
        return VerseReadingViewKt.verseReadingViewLambda17(firstState, activity, secondState, verseViewModel, thirdState, scope, listState, fourthState)
    }
}
