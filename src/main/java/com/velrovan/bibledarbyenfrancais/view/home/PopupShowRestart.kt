package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontFamily
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.popupimageEntity_viewmodel
import kotlinx.coroutines.CoroutineScope

/**
 * The String fields bookNameClickableAbleNavigate and note_title share a type and sit apart. Editing either one needs the
 * matching parameter of the target changed too, or the two silently swap.
 */
class PopupShowRestart(
    @JvmField val activity: MainActivity,
    @JvmField val popupImageViewmodel: popupimageEntity_viewmodel,
    @JvmField val navController: NavHostController,
    @JvmField val noteAddViewmodel: Note_viewModel,
    @JvmField val fonterFamily: FontFamily,
    @JvmField val scope: CoroutineScope,
    @JvmField val toolbarOffsetHeightPx: MutableState<*>,
    @JvmField val pagerStateforlazycolumn: LazyListState,
    @JvmField val darkmode: Boolean,
    @JvmField val loginApis: LoginApis,
    @JvmField val eventforShowlogin: Function0<*>,
    @JvmField val bookNameClickableAbleNavigate: String,
    @JvmField val noteTitle: Function1<*, *>,
    @JvmField val note_title: String,
    @JvmField val viewmodel: homeViewmodel,
    @JvmField val changed: Int,
    @JvmField val changed1: Int
) : Function2<Any?, Any?, Any?> {

    // Restart group of PopupShow: composes it again with the captured
    // arguments; the field changed holds its changed flags.
    override fun invoke(composer: Any?, flags: Any?): Any? {
        return restartGroup(composer as Composer?, changed) {
            PopupShow(
                activity, popupImageViewmodel, navController, noteAddViewmodel, fonterFamily, scope, toolbarOffsetHeightPx as MutableIntState, pagerStateforlazycolumn, darkmode, loginApis, eventforShowlogin as () -> Unit, bookNameClickableAbleNavigate, noteTitle as (String) -> Unit, note_title, viewmodel
            )
        }
    }
}
