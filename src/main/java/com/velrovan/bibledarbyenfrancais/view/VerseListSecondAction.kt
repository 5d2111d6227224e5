/*
 * Packs the same eight values as VerseListAction into a no-argument action, but invoking it calls
 * verseReadingLambda88 instead. The two objects differ only in which function receives the
 * captured states.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope

class VerseListSecondAction(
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
        // Nothing is read or changed here: each captured reference is passed as is, so the callee
        // works on the same state objects that the creator holds.
        return verseReadingLambda88(
            this.state, this.mainActivity, this.secondState, this.verseViewModel, this.thirdState, this.coroutineScope,
            this.listState, this.fourthState)
    }
}
