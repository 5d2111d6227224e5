/*
 * Wraps homeLambda96 as a Function2<Composer, Int, Unit>. It captures a Modifier, the colour-saver
 * and home view models, a tab-index state, several Int values, a lazy-list state, a coroutine
 * scope, LoginApis and a callback. It passes them on with the Composer and Int each time invoke
 * runs.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import kotlinx.coroutines.CoroutineScope

internal class HomeKtLambda96(
    private val modifier: Modifier,
    private val verseColorSaverViewModel: verseColorSaver_viewModel,
    private val tabIndex: MutableState<Int>,
    private val Home: Int,
    private val activity: MainActivity,
    private val verses: Int,
    private val popular: Int,
    private val tabs: Int,
    private val books: LazyListState,
    private val coroutineScope: CoroutineScope,
    private val loginapis: LoginApis,
    private val verseColorSaverViewModelpopup: () -> Unit,
    private val viewmodel: homeViewmodel,
    private val firstVisibleItem:Boolean,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p0: Composer, p1: Int) {
        // The Boolean field firstVisibleItem is passed as isItemVisibleAtIndex2, the Composer as
        // content and the Int as p10; the other arguments keep their field names.
        homeLambda96(
            modifier = modifier,
            verseColorSaverViewModel = verseColorSaverViewModel,
            tabIndex = tabIndex,
            Home = Home,
            activity = activity,
            verses = verses,
            popular = popular,
            tabs = tabs,
            books = books,
            coroutineScope = coroutineScope,
            loginapis = loginapis,
            isItemVisibleAtIndex2 = firstVisibleItem,
            viewmodel = viewmodel,
            verseColorSaverViewModelpopup = verseColorSaverViewModelpopup,
            changed = changed,
            defaults = defaults,
            content = p0,
            p10 = p1,
        )
    }
}
