/*
 * Lets the runtime replay one MaincontentofDrawerScreen call: invoke passes the given Composer and
 * the stored changed value to restartGroup, which composes the screen again with the captured
 * arguments. State, transition and callback fields are held with star-projected types and narrowed
 * back only at that call. Those casts are unchecked on type arguments, so a state holding the
 * wrong type fails only when read.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

/**
 * Keeps twenty-seven captured values for a call that takes a Composer and an Int. The constructor
 * stores each reference as given and checks none of them.
 */
class MaincontentofDrawerScreenRestart(
    @JvmField val mainActivity: MainActivity,
    @JvmField val navController: NavHostController,
    @JvmField val markasreadcolor: MutableState<*>,
    @JvmField val verModel: verse_viewModel,
    @JvmField val fonterFamily: FontFamily,
    @JvmField val modifier: Modifier,
    @JvmField val pagerState: PagerState,
    @JvmField val pagerStateforlazycolumn: LazyListState,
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
    @JvmField val darkMode: Boolean,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val changed2: Int
) : Function2<Any?, Any?, Any?> {

    // Restart group of MaincontentofDrawerScreen: composes it again with the captured
    // arguments; the field changed holds its changed flags.
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Bit 1 is forced on, so a changed of 0 reaches the content as 1; a null composer throws
        // NullPointerException inside restartGroup.
        return restartGroup(composer as Composer?, changed) {
            // Arguments follow field order, with darkMode last after the composable lambda.
            // chapterOnClick and modelBottomSheetState are both one-argument callbacks but are
            // cast to (Int) and (Boolean) respectively, so swapping their fields would compile and
            // fail only when called.
            MaincontentofDrawerScreen(
                mainActivity, navController, markasreadcolor as MutableState<Color>, verModel, fonterFamily, modifier, pagerState, pagerStateforlazycolumn, themefiveLazyRowstate, oldtestmentbooklazycolumn, newtestmentbooklazycolumn, countpopupScrollstate, bookListPopup as MutableTransitionState<Boolean>, toolbarOffsetHeightPx as MutableState<Int>, versevalue, chapterOnClick as (Int) -> Unit, bookname, openSettingMenu as () -> Unit, openCommentry as () -> Unit, modelBottomSheetState as (Boolean) -> Unit, textBlinker as MutableState<Color>, homeViewmodelObj, themeSevenHomeScreen as @Composable () -> Unit, darkMode
            )
        }
    }
}
