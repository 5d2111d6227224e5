/*
 * Acts as a LazyListScope builder for one verse. The captured view models, verse coordinates,
 * activity, action and API holder are stored once. Each time the lazy list runs its content block,
 * the scope is appended after them in a call to verseReadingLambda91.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyListScope
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.home.homeViewmodel
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import kotlinx.coroutines.CoroutineScope

class VerseColorListContent(
    @JvmField val homeViewModel: homeViewmodel,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val verseColorSaverViewModel: verseColorSaver_viewModel,
    @JvmField val bookNumber: Int,
    @JvmField val chapterNumber: Int,
    @JvmField val verseNumber: Int,
    @JvmField val mainActivity: MainActivity,
    @JvmField val onAction: Function0<*>,
    @JvmField val loginApis: LoginApis
) : Function1<LazyListScope, Any?> {
    override fun invoke(listScope: LazyListScope): Any? {
        // Here the home view model and scope come first and the list scope comes last, an order
        // different from VerseColorContent.
        return verseReadingLambda91(
            this.homeViewModel, this.coroutineScope, this.verseColorSaverViewModel, this.bookNumber, this.chapterNumber, this.verseNumber,
            this.mainActivity, this.onAction, this.loginApis, listScope)
    }
}
