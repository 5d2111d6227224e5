/*
 * Captures a verse's book, chapter and verse numbers along with three strings, two callbacks, an
 * action, a state, a state flow, three view models, the activity, an API holder and a content
 * function. It exposes them as a Compose content function that takes a Composer and an integer.
 * Each call forwards every captured value, then the composer and the integer, to
 * verseReadingLambda71 and returns what that returns. Building the object does no work, and
 * nothing runs until it is invoked.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.home.homeViewmodel
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class VerseBookmarkContent(
    @JvmField val bookNumber: Int, @JvmField val chapterNumber: Int, @JvmField val verseNumber: Int,
    @JvmField val mainActivity: MainActivity,
    @JvmField val verseColorSaverViewModel: verseColorSaver_viewModel,
    @JvmField val text: String,
    @JvmField val secondText: String,
    @JvmField val callback: Function1<*, *>,
    @JvmField val state: MutableState<*>,
    @JvmField val thirdText: String,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val loginApis: LoginApis,
    @JvmField val onAction: Function0<*>,
    @JvmField val secondCallback: Function1<*, *>,
    @JvmField val stateFlow: StateFlow<*>,
    @JvmField val bookmarkViewModel: Bookmark_viewModel,
    @JvmField val homeViewModel: homeViewmodel,
    @JvmField val content: Function2<*, *, *>,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, recomposeFlags: Int): Any? {
        // The twenty captured values go out in declaration order, so adding or reordering a field
        // means changing this call and verseReadingLambda71's parameters together.
        return verseReadingLambda71(
            this.bookNumber, this.chapterNumber, this.verseNumber, this.mainActivity, this.verseColorSaverViewModel, this.text,
            this.secondText, this.callback, this.state, this.thirdText, this.coroutineScope, this.loginApis,
            this.onAction, this.secondCallback, this.stateFlow, this.bookmarkViewModel, this.homeViewModel, this.content, this.changed,
            this.defaults, composer, recomposeFlags)
    }
}
