/*
 * Holds a fixed set of values for the verse reading view and, each time it is invoked with a
 * Composer and an Int, passes all of them to VerseReadingViewKt.verseReadingViewLambda11 together
 * with those two arguments, returning the target's result unchanged.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel

class VerseReadingViewExternalSyntheticLambda11(
    @JvmField val listState: LazyListState,
    @JvmField val activity: MainActivity,
    @JvmField val fontFamily: FontFamily,
    @JvmField val markViewModel: mark_viewModel,
    @JvmField val value: Long,
    @JvmField val firstCallback: Function1<*, *>,
    @JvmField val callback: Function0<*>,
    @JvmField val secondCallback: Function1<*, *>,
    @JvmField val flag: Boolean,
    @JvmField val changed: Int
) : Function2<Composer, Int, Any?> {

    override fun invoke(composer: Composer, force: Int): Any? {
        // Arguments go out in the same order as the fields are declared, followed by the composer
        // and the Int. Both Function1 fields share a type, so swapping firstCallback and
        // secondCallback would still compile but would hand each callback to the wrong parameter.
        return VerseReadingViewKt.verseReadingViewLambda11(listState, activity, fontFamily, markViewModel, value, firstCallback, callback, secondCallback, flag, changed, composer, force)
    }
}
