/*
 * Holds a fixed set of values: a flag, four screen states, the activity, three view models, a
 * coroutine scope, a list scroll state, a font and two integers. Whenever Compose invokes it with
 * a Composer and an integer, it hands all of them to verseReadingLambda93 and returns that call's
 * result. The values are captured once, at construction, so every invocation works on the same
 * state objects, and only the composer and the integer change from call to call.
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

class MarkAsReadContent(
    @JvmField val flag: Boolean,
    @JvmField val state: MutableState<*>,
    @JvmField val mainActivity: MainActivity,
    @JvmField val secondState: MutableState<*>,
    @JvmField val verseViewModel: verse_viewModel,
    @JvmField val thirdState: MutableState<*>,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val listState: LazyListState,
    @JvmField val markViewModel: mark_viewModel,
    @JvmField val fontFamily: FontFamily,
    @JvmField val fourthState: MutableState<*>,
    @JvmField val homeViewModel: homeViewmodel,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, recomposeFlags: Int): Any? {
        // The arguments must match verseReadingLambda93's parameter order exactly, and changed and
        // defaults are passed through untouched.
        return verseReadingLambda93(
            this.flag, this.state, this.mainActivity, this.secondState, this.verseViewModel, this.thirdState,
            this.coroutineScope, this.listState, this.markViewModel, this.fontFamily, this.fourthState, this.homeViewModel,
            this.changed, this.defaults, composer, recomposeFlags)
    }
}
