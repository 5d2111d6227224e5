package com.velrovan.bibledarbyenfrancais.view.home

import android.content.Context

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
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
 * Item content for a two-item lazy list, where index 0 is the theme-five drawer and index 1 the
 * main screen. Apart from the drawer's scroll state, all state comes in from outside.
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
    private val themeSevenHomeScreen: Function2<Composer, Int, Unit>,
    private val isDark: MutableState<Boolean>,
    private val versevalue: State<VerseScreenUiUpdate>,
    private val loadinDialogAds: MutableState<Boolean>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * Called once per visible index.
     */
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        invokeItem(
            itemScope = itemScope,
            index = index,
            composer = composer,
            changed = changed,
        )
    }

    /**
     * Passes through to homeViewmodel.onClickChapter with chapter moved to the first argument.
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

    private fun invokeItem(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // When the caller left both 0x30 bits clear, ask the composer whether index differs from
        // the last composition: set 0x20 if it does, 0x10 if not.
        var dirty: Int = changed
        if ((dirty and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        // The item is skipped only when the masked bits equal 0x90 and the composer is skipping;
        // any other combination composes the item again.
        if ((dirty and 0x91) == 0x90 && composer.skipping) {
            composer.skipToGroupEnd()
        }
        else {
            // The trace start and end share the same check so that the events come in pairs around
            // the item body.
            if (isTraceInProgress()) {
                traceEventStart(-1447224478, dirty, -1,
                    "com.velrovan.bibledarbyenfrancais.view.home.HomeUI.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (home.kt:871)")
            }
            // Item 0 is the theme-five drawer, item 1 the main content
            when (index) {
                0 -> {
                    // Each branch opens and closes its own replace group under a distinct key, the
                    // empty else included. This keeps one branch's remembered slots from being
                    // read by another.
                    composer.startReplaceGroup(1267855784)
                    // For any other theme the group stays empty and item 0 draws nothing.
                    if (utils.APPTHEME == 5) {
                        // Created inside the group, so the drawer's scroll position survives
                        // recomposition but is dropped once the theme stops being 5.
                        val thirdDrawerScrollState: LazyListState = rememberLazyListState(0, 0, composer, 0, 3)
                        val bookListPopupState: MutableTransitionState<Boolean> = bookListPopup
                        val navBarMenuList = homeViewmodelObj.navBarMenuList
                        val rateUs: MutableState<Boolean> = homeViewmodelObj.rate_us

                        composer.startReplaceGroup(456563191)
                        val loadMenuChanged: Boolean =
                            composer.changedInstance(homeViewmodelObj) or composer.changedInstance(mainActivity)
                        val cachedLoadMenu: Any? = composer.rememberedValue()
                        val loadMenu: () -> Unit
                        // Composer.Empty marks a slot never written, so the first composition
                        // always builds the lambda. Later passes rebuild it only if the view model
                        // or activity instance changed, which keeps the callback stable across
                        // recompositions.
                        if (loadMenuChanged || cachedLoadMenu == Composer.Empty) {
                            loadMenu = { homeViewmodelObj.LoadNavBarMenuList(mainActivity) }
                            composer.updateRememberedValue(loadMenu)
                        } else {
                            @Suppress("UNCHECKED_CAST")
                            loadMenu = cachedLoadMenu as () -> Unit
                        }
                        composer.endReplaceGroup()

                        composer.startReplaceGroup(456585587)
                        val cachedColorPicker: Any? = composer.rememberedValue()
                        val colorPicker: (Color, Color) -> Color
                        // Cached with no keys because the picker holds the isDark state object and
                        // reads it at call time instead of capturing its value.
                        if (cachedColorPicker == Composer.Empty) {
                            colorPicker = HomeUiColorPicker(isDark)
                            composer.updateRememberedValue(colorPicker)
                        } else {
                            @Suppress("UNCHECKED_CAST")
                            colorPicker = cachedColorPicker as (Color, Color) -> Color
                        }
                        composer.endReplaceGroup()

                        composer.startReplaceGroup(456611911)
                        val toggleDarkChanged: Boolean = composer.changedInstance(mainActivity)
                        val cachedToggleDark: Any? = composer.rememberedValue()
                        val toggleDark: () -> Unit
                        if (toggleDarkChanged || cachedToggleDark == Composer.Empty) {
                            // The stored preference is read, not isDark, and is written before
                            // isDark is updated, so both end on the same value.
                            toggleDark = {
                                val sharedHelper: SharedHelper = utils.sharedHelper
                                val context: Context = mainActivity
                                if (sharedHelper.getBoolean(context, utils.dark)) {
                                    utils.sharedHelper.putBoolean(context, utils.dark, false)
                                    isDark.value = false
                                } else {
                                    utils.sharedHelper.putBoolean(context, utils.dark, true)
                                    isDark.value = true
                                }
                            }
                            composer.updateRememberedValue(toggleDark)
                        } else {
                            @Suppress("UNCHECKED_CAST")
                            toggleDark = cachedToggleDark as () -> Unit
                        }
                        composer.endReplaceGroup()

                        DrawercontentThemefive(mainActivity, navController, pagerState, themefiveLazyRowstate,
                            thirdDrawerScrollState, scope, bookListPopupState, oldtestmentbooklazycolumn,
                            newtestmentbooklazycolumn, loadMenu, navBarMenuList, rateUs, colorPicker,
                            homeViewmodelObj, toggleDark, composer, MutableTransitionState.`$stable` shl 18, 384)
                    }
                    composer.endReplaceGroup()
                }
                1 -> {
                    composer.startReplaceGroup(1271571537)
                    // Sizes the main content to the full constraints of the enclosing box.
                    val modifier: Modifier = Modifier.size(boxWithConstraints.maxWidth, boxWithConstraints.maxHeight)
                    val bookListPopupState: MutableTransitionState<Boolean> = bookListPopup
                    // Reading versevalue.value here makes a verse update recompose this item.
                    val verseUiUpdate: VerseScreenUiUpdate = versevalue.value

                    composer.startReplaceGroup(456690372)
                    val chapterClickChanged: Boolean =
                        composer.changedInstance(homeViewmodelObj) or composer.changedInstance(mainActivity) or
                            composer.changedInstance(verModel) or composer.changedInstance(scope) or
                            composer.changed(pagerStateforlazycolumn) or composer.changedInstance(marker)
                    val cachedChapterClick: Any? = composer.rememberedValue()
                    val chapterClick: (Int) -> Unit
                    // The callback is rebuilt whenever one of the keyed dependencies changes. This
                    // keeps it from calling onClickChapter with an older view model, activity,
                    // model, scope, list state or marker.
                    if (chapterClickChanged || cachedChapterClick == Composer.Empty) {
                        chapterClick = { chapter: Int ->
                            onChapterClick(homeViewmodelObj, mainActivity, verModel, scope,
                                pagerStateforlazycolumn, marker, loadinDialogAds, toolbarOffsetHeightPx, chapter)
                        }
                        composer.updateRememberedValue(chapterClick)
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        chapterClick = cachedChapterClick as (Int) -> Unit
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(456719661)
                    // Rebuilt only when the navController instance changes.
                    val settingsClickChanged: Boolean = composer.changedInstance(navController)
                    val cachedSettingsClick: Any? = composer.rememberedValue()
                    val settingsClick: () -> Unit
                    if (settingsClickChanged || cachedSettingsClick == Composer.Empty) {
                        settingsClick = {
                            navController.navigate(Screen.newSettingScreen.route)
                        }
                        composer.updateRememberedValue(settingsClick)
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        settingsClick = cachedSettingsClick as () -> Unit
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(456726220)
                    val commentaryClickChanged: Boolean = composer.changedInstance(homeViewmodelObj)
                    val cachedCommentaryClick: Any? = composer.rememberedValue()
                    val commentaryClick: () -> Unit
                    if (commentaryClickChanged || cachedCommentaryClick == Composer.Empty) {
                        // Opening the commentary popup also tells timerViewModel a popup is open.
                        // When timerViewModel is null, the safe call skips that.
                        commentaryClick = {
                            homeViewmodelObj.CommentryPopupEventHandle(PopUpOpenCloseEvent.OPEN)
                            timerViewModel?.holdAdsPopupisOpen()
                        }
                        composer.updateRememberedValue(commentaryClick)
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        commentaryClick = cachedCommentaryClick as () -> Unit
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(456739433)
                    val bottomSheetChanged: Boolean = composer.changedInstance(homeViewmodelObj)
                    val cachedBottomSheetChange: Any? = composer.rememberedValue()
                    val bottomSheetChange: (Boolean) -> Unit
                    if (bottomSheetChanged || cachedBottomSheetChange == Composer.Empty) {
                        // Only opening holds the ads popup; closing just updates the sheet state.
                        bottomSheetChange = { open: Boolean ->
                            if (open) {
                                homeViewmodelObj.modelBottomSheetStateChange(PopUpOpenCloseEvent.OPEN)
                                timerViewModel?.holdAdsPopupisOpen()
                            } else {
                                homeViewmodelObj.modelBottomSheetStateChange(PopUpOpenCloseEvent.CLOSE)
                            }
                        }
                        composer.updateRememberedValue(bottomSheetChange)
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        bottomSheetChange = cachedBottomSheetChange as (Boolean) -> Unit
                    }
                    composer.endReplaceGroup()

                    // isDark.value is read during composition, so a theme toggle recomposes the
                    // main content.
                    MaincontentofDrawerScreen(mainActivity, navController, markasreadcolor, verModel, fonterFamily,
                        modifier, pagerState, pagerStateforlazycolumn, themefiveLazyRowstate,
                        oldtestmentbooklazycolumn, newtestmentbooklazycolumn, countpopupScrollstate,
                        bookListPopupState, toolbarOffsetHeightPx, verseUiUpdate, chapterClick, bookNameFromBookNum,
                        settingsClick, commentaryClick, bottomSheetChange, textBlinker, homeViewmodelObj,
                        themeSevenHomeScreen, isDark.value, composer, 384,
                        MutableTransitionState.`$stable` shl 6 or 0xc00, 390)
                    composer.endReplaceGroup()
                }
                else -> {
                    // Indices above 1 render nothing but still get an empty group.
                    composer.startReplaceGroup(1275184866)
                    composer.endReplaceGroup()
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
