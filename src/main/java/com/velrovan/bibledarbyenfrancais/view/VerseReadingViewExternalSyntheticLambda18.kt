/*
 * Captures the same four states, activity, verse_viewModel, scope and list state as the Lambda14
 * and Lambda17 classes. It differs only in that each call with no arguments forwards them to
 * VerseReadingViewKt.verseReadingViewLambda18 and returns that function's result.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope

class VerseReadingViewExternalSyntheticLambda18(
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
        // Only this field order tells apart firstState through fourthState, so their order here
        // must stay in line with the target's parameter list.
        return VerseReadingViewKt.verseReadingViewLambda18(firstState, activity, secondState, verseViewModel, thirdState, scope, listState, fourthState)
    }
}
