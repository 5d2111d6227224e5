/*
 * Renders one item of the home screen's lazy list, chosen by index, by passing the states it was
 * built with to either the theme-five drawer or the main drawer content. The constructor gathers
 * list and pager states, view models and shared mutable states. invoke turns these into remembered
 * callbacks that write back to the home view model, the stored preferences, the navigation
 * controller or those shared states. isDark is shared by the color picker, the dark toggle and the
 * main content, so a toggle recolors both items on the next recomposition. An instance is used as
 * a lazy list's item content and is called with each item's scope and index.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import android.content.Context

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.navigation.NavHostController

import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.timerViewModel
import com.velrovan.bibledarbyenfrancais.view.SharedHelper
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own: every field is a reference handed in by the caller, so any change
 * made through it is seen by whoever owns the same objects.
 */
internal class HomeUiItemsContent(
    private val homeViewmodelObj: homeViewmodel,
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    private val pagerState: PagerState,
    private val themefiveLazyRowstate: LazyListState,
    private val scope: CoroutineScope,
    private val oldtestmentbooklazycolumn: LazyListState,
    private val newtestmentbooklazycolumn: LazyListState,
    private val markasreadcolor: MutableState<Color>,
    private val verModel: verse_viewModel,
    private val fonterFamily: FontFamily,
    private val boxWithConstraints: BoxWithConstraintsScope,
    private val pagerStateforlazycolumn: LazyListState,
    private val countpopupScrollstate: LazyListState,
    private val toolbarOffsetHeightPx: MutableIntState,
    private val marker: mark_viewModel,
    private val bookNameFromBookNum: String,
    private val textBlinker: MutableState<Color>,
    private val themeSevenHomeScreen: @Composable () -> Unit,
    private val isDark: MutableState<Boolean>,
    private val versevalue: State<VerseScreenUiUpdate>,
    private val loadinDialogAds: MutableState<Boolean>,
) : @Composable (LazyItemScope, Int) -> Unit {

    /**
     * Indices other than 0 and 1 match no branch and emit nothing.
     */
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // Item 0 is the theme-five drawer, item 1 the main content
        when (index) {
            0 -> {
                // For any other theme item 0 draws nothing.
                if (utils.APPTHEME == 5) {
                    // Created inside the item, so the drawer's scroll position survives
                    // recomposition but is dropped once the theme stops being 5.
                    val thirdDrawerScrollState: LazyListState = rememberLazyListState(0, 0)
                    val bookListPopupState: MutableTransitionState<Boolean> = bookListPopup
                    val navBarMenuList = homeViewmodelObj.navBarMenuList
                    val rateUs: MutableState<Boolean> = homeViewmodelObj.rate_us

                    // Rebuilt only if the view model or activity instance changed, which keeps the
                    // callback stable across recompositions.
                    val loadMenu: () -> Unit = remember(homeViewmodelObj, mainActivity) {
                        { homeViewmodelObj.LoadNavBarMenuList(mainActivity) }
                    }

                    // Has no remember key, so the picker is built once for the life of this item;
                    // it reads isDark.value at call time, so it still follows later toggles.
                    // Example: with isDark true, a call with (dark, light) returns dark.
                    val colorPicker: (Color, Color) -> Color = remember { HomeUiColorPicker(isDark) }

                    val toggleDark: () -> Unit = remember(mainActivity) {
                        {
                            val sharedHelper: SharedHelper = utils.sharedHelper
                            val context: Context = mainActivity
                            // The new mode comes from the stored preference, not from
                            // isDark.value. The preference is written before isDark is changed.
                            // Example: if the stored value is true, it writes false and sets
                            // isDark to false.
                            if (sharedHelper.getBoolean(context, utils.dark)) {
                                utils.sharedHelper.putBoolean(context, utils.dark, false)
                                isDark.value = false
                            } else {
                                utils.sharedHelper.putBoolean(context, utils.dark, true)
                                isDark.value = true
                            }
                        }
                    }

                    // rateUs and navBarMenuList are the view model's own objects, so the drawer
                    // and the view model share them rather than copies.
                    DrawercontentThemefive(mainActivity, navController, pagerState, themefiveLazyRowstate,
                        thirdDrawerScrollState, scope, bookListPopupState, oldtestmentbooklazycolumn,
                        newtestmentbooklazycolumn, loadMenu, navBarMenuList, rateUs, colorPicker,
                        homeViewmodelObj, toggleDark)
                }
            }
            1 -> {
                // Sizes the main content to the full maximum width and height that the enclosing
                // BoxWithConstraints allows.
                val modifier: Modifier = Modifier.size(boxWithConstraints.maxWidth, boxWithConstraints.maxHeight)
                val bookListPopupState: MutableTransitionState<Boolean> = bookListPopup
                // Reading versevalue.value here makes this item recompose whenever the verse state
                // changes.
                val verseUiUpdate: VerseScreenUiUpdate = versevalue.value

                // Delegates to onChapterClick. loadinDialogAds and toolbarOffsetHeightPx come from
                // the fields, so the handler passes those shared states on together with the
                // tapped chapter number.
                val chapterClick: (Int) -> Unit = remember(homeViewmodelObj, mainActivity, verModel, scope, pagerStateforlazycolumn, marker) {
                    { chapter: Int ->
                        onChapterClick(homeViewmodelObj, mainActivity, verModel, scope,
                            pagerStateforlazycolumn, marker, loadinDialogAds, toolbarOffsetHeightPx, chapter)
                    }
                }

                val settingsClick: () -> Unit = remember(navController) {
                    {
                        navController.navigate(Screen.newSettingScreen.route)
                    }
                }

                val commentaryClick: () -> Unit = remember(homeViewmodelObj) {
                    {
                        homeViewmodelObj.CommentryPopupEventHandle(PopUpOpenCloseEvent.OPEN)
                        // timerViewModel may be null; in that case the commentary popup still
                        // opens but no ad hold is requested.
                        timerViewModel?.holdAdsPopupisOpen()
                    }
                }

                // Opening changes the sheet state and asks the timer to hold ads. Closing only
                // changes the sheet state.
                val bottomSheetChange: (Boolean) -> Unit = remember(homeViewmodelObj) {
                    { open: Boolean ->
                        if (open) {
                            homeViewmodelObj.modelBottomSheetStateChange(PopUpOpenCloseEvent.OPEN)
                            timerViewModel?.holdAdsPopupisOpen()
                        } else {
                            homeViewmodelObj.modelBottomSheetStateChange(PopUpOpenCloseEvent.CLOSE)
                        }
                    }
                }

                // isDark is read here as a plain Boolean, which makes this item recompose when the
                // mode flips.
                MaincontentofDrawerScreen(mainActivity, navController, markasreadcolor, verModel, fonterFamily,
                    modifier, pagerState, pagerStateforlazycolumn, themefiveLazyRowstate,
                    oldtestmentbooklazycolumn, newtestmentbooklazycolumn, countpopupScrollstate,
                    bookListPopupState, toolbarOffsetHeightPx, verseUiUpdate, chapterClick, bookNameFromBookNum,
                    settingsClick, commentaryClick, bottomSheetChange, textBlinker, homeViewmodelObj,
                    themeSevenHomeScreen, isDark.value)
            }
        }
    }

    /**
     * Passes its arguments unchanged to homeViewmodel.onClickChapter. The chapter goes first,
     * followed by the rest in the same order.
     */
    private fun onChapterClick(
        viewmodel: homeViewmodel,
        activity: MainActivity,
        model: verse_viewModel,
        scope: CoroutineScope,
        content: LazyListState,
        model2: mark_viewModel,
        state: MutableState<Boolean>,
        state2: MutableIntState,
        chapter: Int,
    ) {
        viewmodel.onClickChapter(
            chapter,
            activity,
            model,
            scope,
            content,
            model2,
            state,
            state2,
        )
    }
}
