/*
 * Stores the same four states, activity, verse_viewModel, scope and list state, in the same order
 * as the Lambda14, Lambda17 and Lambda18 classes. Each call with no arguments forwards them to
 * VerseReadingViewKt.verseReadingViewLambda44.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope

class VerseReadingViewExternalSyntheticLambda44(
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
        // invoke returns the target's result as Any? without checking or transforming it.
        return VerseReadingViewKt.verseReadingViewLambda44(firstState, activity, secondState, verseViewModel, thirdState, scope, listState, fourthState)
    }
}
