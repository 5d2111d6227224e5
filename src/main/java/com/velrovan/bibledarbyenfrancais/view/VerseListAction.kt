/*
 * Wraps four mutable states, the activity, the verse view model, a coroutine scope and a list
 * scroll state as a no-argument action. Invoking it passes all eight to verseReadingLambda77 and
 * returns its result.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope

class VerseListAction(
    @JvmField val state: MutableState<*>,
    @JvmField val mainActivity: MainActivity,
    @JvmField val secondState: MutableState<*>,
    @JvmField val verseViewModel: verse_viewModel,
    @JvmField val thirdState: MutableState<*>,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val listState: LazyListState,
    @JvmField val fourthState: MutableState<*>
) : Function0<Any?> {
    override fun invoke(): Any? {
        // It takes the same inputs in the same order as VerseListSecondAction but sends them to a
        // different function.
        return verseReadingLambda77(
            this.state, this.mainActivity, this.secondState, this.verseViewModel, this.thirdState, this.coroutineScope,
            this.listState, this.fourthState)
    }
}
