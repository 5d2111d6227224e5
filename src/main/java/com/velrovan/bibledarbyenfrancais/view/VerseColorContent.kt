/*
 * Bundles one verse's book, chapter and verse numbers with the activity, the colour view model, a
 * coroutine scope, an API holder, an action and the home view model. On each Compose invocation it
 * passes them, followed by the Composer and the integer, to verseReadingLambda92.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composer
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.home.homeViewmodel
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import kotlinx.coroutines.CoroutineScope

class VerseColorContent(
    @JvmField val bookNumber: Int, @JvmField val chapterNumber: Int, @JvmField val verseNumber: Int,
    @JvmField val mainActivity: MainActivity,
    @JvmField val verseColorSaverViewModel: verseColorSaver_viewModel,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val loginApis: LoginApis,
    @JvmField val onAction: Function0<*>,
    @JvmField val homeViewModel: homeViewmodel,
    @JvmField val changed: Int
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, recomposeFlags: Int): Any? {
        // Unlike VerseBookmarkContent there is no defaults value here, so changed is the last
        // captured argument, placed before the composer.
        return verseReadingLambda92(
            this.bookNumber, this.chapterNumber, this.verseNumber, this.mainActivity, this.verseColorSaverViewModel, this.coroutineScope,
            this.loginApis, this.onAction, this.homeViewModel, this.changed, composer, recomposeFlags)
    }
}
