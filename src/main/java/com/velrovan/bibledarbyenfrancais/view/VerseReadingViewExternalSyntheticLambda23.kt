/*
 * Holds four no-argument callbacks, a Long, three Booleans, a list state, a Modifier, a
 * three-parameter content function and three Int values. When invoked with a Composer and an Int,
 * it forwards them all, plus those two arguments, to VerseReadingViewKt.verseReadingViewLambda23.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class VerseReadingViewExternalSyntheticLambda23(
    @JvmField val firstCallback: Function0<*>,
    @JvmField val secondCallback: Function0<*>,
    @JvmField val thirdCallback: Function0<*>,
    @JvmField val value: Long,
    @JvmField val flag: Boolean,
    @JvmField val fourthCallback: Function0<*>,
    @JvmField val secondFlag: Boolean,
    @JvmField val thirdFlag: Boolean,
    @JvmField val listState: LazyListState,
    @JvmField val modifier: Modifier,
    @JvmField val content: Function3<*, *, *, *>,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val default: Int
) : Function2<Composer, Int, Any?> {

    override fun invoke(composer: Composer, force: Int): Any? {
        // The callbacks and flags are interleaved, not grouped: three callbacks, the Long, a flag,
        // the fourth callback, then two flags. Keep this exact order, because same-typed arguments
        // can be swapped without a compile error.
        return VerseReadingViewKt.verseReadingViewLambda23(firstCallback, secondCallback, thirdCallback, value, flag, fourthCallback, secondFlag, thirdFlag, listState, modifier, content, changed, changed1, default, composer, force)
    }
}
