/*
 * Holds a flag, four MutableState holders, the activity, verse and mark view models, a coroutine
 * scope, a list state, a font family, a text, a homeViewmodel and two Int values. When invoked
 * with a Composer and an Int, it appends those two arguments and forwards everything to
 * VerseReadingViewKt.verseReadingViewLambda19.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.home.homeViewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Every field is a val, so repeated invocations reuse the same captured objects; state changes
 * reach the target only through the MutableState holders themselves.
 */
class VerseReadingViewExternalSyntheticLambda19(
    @JvmField val flag: Boolean,
    @JvmField val firstState: MutableState<*>,
    @JvmField val activity: MainActivity,
    @JvmField val secondState: MutableState<*>,
    @JvmField val verseViewModel: verse_viewModel,
    @JvmField val thirdState: MutableState<*>,
    @JvmField val scope: CoroutineScope,
    @JvmField val listState: LazyListState,
    @JvmField val markViewModel: mark_viewModel,
    @JvmField val fontFamily: FontFamily,
    @JvmField val text: String,
    @JvmField val fourthState: MutableState<*>,
    @JvmField val homeViewModel: homeViewmodel,
    @JvmField val changed: Int,
    @JvmField val default: Int
) : Function2<Composer, Int, Any?> {

    override fun invoke(composer: Composer, force: Int): Any? {
        // The stored changed and default values always go in just before the composer and the Int
        // that invoke receives.
        return VerseReadingViewKt.verseReadingViewLambda19(flag, firstState, activity, secondState, verseViewModel, thirdState, scope, listState, markViewModel, fontFamily, text, fourthState, homeViewModel, changed, default, composer, force)
    }
}
