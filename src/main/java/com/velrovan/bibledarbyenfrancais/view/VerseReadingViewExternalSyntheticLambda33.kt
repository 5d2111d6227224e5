/*
 * Captures the activity, four MutableState holders, verse and mark view models, a coroutine scope
 * and a list state. On each call with no arguments, it passes them to
 * VerseReadingViewKt.verseReadingViewLambda33 and returns that function's result.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope

class VerseReadingViewExternalSyntheticLambda33(
    @JvmField val activity: MainActivity,
    @JvmField val firstState: MutableState<*>,
    @JvmField val secondState: MutableState<*>,
    @JvmField val verseViewModel: verse_viewModel,
    @JvmField val thirdState: MutableState<*>,
    @JvmField val scope: CoroutineScope,
    @JvmField val markViewModel: mark_viewModel,
    @JvmField val fourthState: MutableState<*>,
    @JvmField val listState: LazyListState
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Unlike the Lambda14 group, the activity comes first, markViewModel sits between scope
        // and fourthState, and listState is last. Copying the field order from those classes would
        // mismatch the target.
        return VerseReadingViewKt.verseReadingViewLambda33(activity, firstState, secondState, verseViewModel, thirdState, scope, markViewModel, fourthState, listState)
    }
}
