/*
 * Stores every argument of one DismissibleAppBar call so the call can be replayed later. invoke
 * passes the Composer it is given, with the stored changed value, to restartGroup, which composes
 * DismissibleAppBar again with the same arguments. State, transition and callback fields are kept
 * with star-projected types and are narrowed back only at that call.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontFamily
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Thirty-five captured values ride along with a function of a Composer and an Int. The three Float
 * fields selectedOption to minSliderValue are adjacent, as are the four trailing Int fields, so only their order tells
 * them apart.
 */
class DismissibleAppBarRestart(
    @JvmField val mainActivity: MainActivity,
    @JvmField val booknum: MutableState<*>,
    @JvmField val chapernum: MutableState<*>,
    @JvmField val navController: NavHostController,
    @JvmField val fonterFamily: FontFamily,
    @JvmField val selectedOption: Float,
    @JvmField val maxSliderValue: Float,
    @JvmField val minSliderValue: Float,
    @JvmField val darkmode: Boolean,
    @JvmField val theme: String,
    @JvmField val index: MutableState<*>,
    @JvmField val pagerStateforlazycolumn: LazyListState,
    @JvmField val markasreadcolor: MutableState<*>,
    @JvmField val verModel: verse_viewModel,
    @JvmField val insidescope: CoroutineScope,
    @JvmField val pagerState: PagerState,
    @JvmField val themefiveLazyRowstate: LazyListState,
    @JvmField val oldtestmentbooklazycolumn: LazyListState,
    @JvmField val newtestmentbooklazycolumn: LazyListState,
    @JvmField val countpopupScrollstate: LazyListState,
    @JvmField val bookListPopup: MutableTransitionState<*>,
    @JvmField val toolbarOffsetHeightPx: MutableState<*>,
    @JvmField val versevalue: VerseScreenUiUpdate,
    @JvmField val chapterOnClick: Function1<*, *>,
    @JvmField val bookname: String,
    @JvmField val openSettingMenu: Function0<*>,
    @JvmField val openCommentry: Function0<*>,
    @JvmField val modelBottomSheetState: Function1<*, *>,
    @JvmField val textBlinker: MutableState<*>,
    @JvmField val homeViewmodelObj: homeViewmodel,
    @JvmField val themeSevenHomeScreen: Function2<*, *, *>,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val changed2: Int,
    @JvmField val changed3: Int
) : Function2<Any?, Any?, Any?> {

    // Restart group of DismissibleAppBar: composes it again with the captured
    // arguments; the field changed holds its changed flags.
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // restartGroup forces bit 1 on, so a stored changed of 6 reaches the content as 7, and 7
        // stays 7. A null composer fails there with a NullPointerException.
        return restartGroup(composer as Composer?, changed) {
            // Arguments go in field order. The casts on type arguments are unchecked, so a booknum
            // holding something other than an Int passes here and fails only where its value is
            // read. booknum and chapernum, openSettingMenu and openCommentry, and markasreadcolor
            // and textBlinker are also same-typed pairs that the compiler would not catch if
            // swapped. themeSevenHomeScreen is cast from a two-argument function to a no-argument
            // composable lambda, the same shape restartGroup relies on.
            DismissibleAppBar(
                mainActivity, booknum as MutableState<Int>, chapernum as MutableState<Int>, navController, fonterFamily, selectedOption, maxSliderValue, minSliderValue, darkmode, theme, index as MutableState<Int>, pagerStateforlazycolumn, markasreadcolor as MutableState<Color>, verModel, insidescope, pagerState, themefiveLazyRowstate, oldtestmentbooklazycolumn, newtestmentbooklazycolumn, countpopupScrollstate, bookListPopup as MutableTransitionState<Boolean>, toolbarOffsetHeightPx as MutableState<Int>, versevalue, chapterOnClick as (Int) -> Unit, bookname, openSettingMenu as () -> Unit, openCommentry as () -> Unit, modelBottomSheetState as (Boolean) -> Unit, textBlinker as MutableState<Color>, homeViewmodelObj, themeSevenHomeScreen as @Composable () -> Unit
            )
        }
    }
}
