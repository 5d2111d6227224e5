/*
 * Builds the home screen as one composable by stacking layers in a full-size Box. The layers are
 * the share wrapper around the main content, a theme-4 verse card, a reading-plan bar, a loading
 * GIF, the bottom popup menu with its color card and report view, and an auto-logout snackbar. A
 * plan-completed dialog, an image popup and a share bottom sheet are composed after the Box. The
 * integer in PopUp_state is read by several layers at once: it hides the plan bar, shows the
 * theme-4 card and sets the bottom menu's height. Menu taps, snackbar events and note titles are
 * all routed through homeViewmodelObj.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.planday_activity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.timerViewModel
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.ShareBottomSheet
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.view.loginscreen.SnacBarView
import com.velrovan.bibledarbyenfrancais.view.readingplans.planId
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.popupimageEntity_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplanactivity_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

import kotlinx.coroutines.CoroutineScope

internal class HomeUIContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    private val noteViewmodelObject: Note_viewModel,
    private val fonterFamily: FontFamily,
    private val scope: CoroutineScope,
    private val toolbarOffsetHeightPx: MutableIntState,
    private val pagerStateforlazycolumn: LazyListState,
    private val loginApisObj: LoginApis,
    private val homeViewmodelObj: homeViewmodel,
    private val bookNameFromBookNum: String,
    private val pagerState: PagerState,
    private val oldtestmentbooklazycolumn: LazyListState,
    private val newtestmentbooklazycolumn: LazyListState,
    private val biblebookViewmodelObj: BibleViewModel,
    private val countpopupScrollstate: LazyListState,
    private val verseCount: String,
    private val versevalue: State<VerseScreenUiUpdate>,
    private val isDark: MutableState<Boolean>,
    private val versereader: List<planday_activity>,
    private val statuebarColor: Int,
    private val loadinDialogAds: MutableState<Boolean>,
    private val vercolorChanger1: verseColorSaver_viewModel,
    private val verseReportView: @Composable () -> Unit,
    private val verModel: verse_viewModel,
    private val bookmarkObj: Bookmark_viewModel,
    private val themefiveLazyRowstate: LazyListState,
    private val marker: mark_viewModel,
    private val markasreadcolor: MutableState<Color>,
    private val textBlinker: MutableState<Color>,
    private val readplanPlandetailsViewmodelobj: Lazy<readingplanactivity_viewmodel>,
    private val readingplansDaysdetailsAndStatusViewmodelObj: Lazy<readingplans_daysdetails_and_status_viewmodel>,
    private val popupImageViewmodelObj: Lazy<popupimageEntity_viewmodel>
) : @Composable () -> Unit {

    // During composition this reads PopUp_state, isDark, loadinDialogAds, utils values and the
    // other states, so a change to any of them recomposes this body and re-evaluates each branch
    // below.
    @Composable
    override fun invoke() {

        // A new lambda is created on every invoke, since it is not remembered. It passes the
        // versevalue and isDark State objects themselves, not their current values, so
        // ThemeSevenHomeScreenContent reads them when it composes.
        val themeSevenHomeScreen: @Composable () -> Unit = {
            ThemeSevenHomeScreenContent(navController = navController,
                mainActivity = mainActivity,
                bookNameFromBookNum = bookNameFromBookNum,
                scope = scope,
                pagerState = pagerState,
                oldtestmentbooklazycolumn = oldtestmentbooklazycolumn,
                newtestmentbooklazycolumn = newtestmentbooklazycolumn,
                homeViewmodelObj = homeViewmodelObj,
                biblebookViewmodelObj = biblebookViewmodelObj,
                countpopupScrollstate = countpopupScrollstate,
                verseCount = verseCount,
                fonterFamily = fonterFamily,
                versevalueDelegate = versevalue,
                isDarkDelegate = isDark)
        }

        // Box draws its children in declaration order, so each later layer (plan bar, GIF, bottom
        // menu, snackbar) paints over the ones before it.
        Box(Modifier.fillMaxSize()) {

            // The reload handler runs the interstitial check only while PopUp_state is 0, so no
            // loader popup opens over an already open bottom popup.
            CustomShare(bitmap = bitmaptest, description = contenttest, content =
                { HomeBoxContent(
                    mainActivity = mainActivity,
                    vercolorChanger1 = vercolorChanger1,
                    verModel = verModel,
                    bookNameFromBookNum = bookNameFromBookNum,
                    homeViewmodelObj = homeViewmodelObj,
                    navController = navController,
                    loginApisObj = loginApisObj,
                    bookmarkObj = bookmarkObj,
                    noteViewmodelObject = noteViewmodelObject,
                    scope = scope,
                    themefiveLazyRowstate = themefiveLazyRowstate,
                    pagerState = pagerState,
                    oldtestmentbooklazycolumn = oldtestmentbooklazycolumn,
                    newtestmentbooklazycolumn = newtestmentbooklazycolumn,
                    fonterFamily = fonterFamily,
                    pagerStateforlazycolumn = pagerStateforlazycolumn,
                    countpopupScrollstate = countpopupScrollstate,
                    versevalue = versevalue,
                    marker = marker,
                    markasreadcolor = markasreadcolor,
                    toolbarOffsetHeightPx = toolbarOffsetHeightPx,
                    textBlinker = textBlinker,
                    themeSevenHomeScreen = themeSevenHomeScreen,
                    isDark = isDark,
                    loadinDialogAds = loadinDialogAds,
                    verseReportView = verseReportView
                ).invoke(this) }, mainActivity = mainActivity, onDismiss = {
                /*before reload click the bible loader*/
                if (PopUp_state.intValue==0){
                    // timerViewModel is nullable, so when it is null the safe calls skip the check
                    // and no loader state is set. Otherwise one of the two callbacks sets the
                    // loader popup to OPEN or to CLOSE.
                    timerViewModel?.manualCheckConditionForAutoIntertial(
                        intertialad = {
                            timerViewModel?.popupState(
                                AutoIntertialLoaderstate.OPEN)
                        },
                        interadnotavailable = {timerViewModel?.popupState(
                            AutoIntertialLoaderstate.CLOSE)}
                    )
                }

            })

            // Only theme 4 shows ThemeFourSelectedVerseCard. It slides in from its full height below the screen
            // whenever PopUp_state is non-zero, taking 800 ms each way.
            if (utils.APPTHEME ==4)
                AnimatedVisibility(visible = PopUp_state.intValue!=0,
                    enter = slideInVertically(animationSpec = tween(800), initialOffsetY = { it }),
                    exit = slideOutVertically(animationSpec = tween(800), targetOffsetY = { it })) {
                    // The card gets statuebarColor as a raw Int, together with the verse view
                    // model and book name used by the rest of the screen.
                    ThemeFourSelectedVerseCard(verModel =verModel, bookName =bookNameFromBookNum, viewModel =homeViewmodelObj, activity =mainActivity, StatusbarColor =statuebarColor)
                }

            // The bar shows only while the reading-plan description route is the active handler
            // and no popup is open. It therefore disappears as soon as PopUp_state becomes
            // non-zero and the bottom popup takes the same bottom edge.
            if (utils.readingplanScreenHandler==Screen.readingplansdesc.route  && PopUp_state.intValue==0){
                // The day to look up comes from the current reader entry. With an empty list the
                // day is 0; with days [3, 4] and indexvalue 1 it is 4. indexvalue must stay inside
                // the list's bounds or the index read throws. This lookup runs again on each
                // recomposition of this branch.
                val activitytrue = readplanPlandetailsViewmodelobj.value.getParticularPlanactivityandParticularday(planid = planId, planday =if (versereader.isEmpty()){0} else {versereader[indexvalue.intValue].day })
                // `Color(Int)` reads statuebarColor as an ARGB value. The bar has a fixed height
                // of 60 dp and is pinned to the bottom center of the Box.
                Card(modifier = Modifier.align(Alignment.BottomCenter).height(60.dp),
                    backgroundColor = Color(statuebarColor)) {
                    // HomeUIBoxContent is built with the plan data and then invoked at once by the
                    // trailing `()`. The second plan view model is passed on still wrapped in
                    // Lazy.
                    HomeUIBoxContent(readplanPlandetailsViewmodelobj =readplanPlandetailsViewmodelobj
                        , versereader=versereader,
                        readingplansDaysdetailsAndStatusViewmodelObj = readingplansDaysdetailsAndStatusViewmodelObj
                        , verModel = verModel
                        , scope =scope
                        , pagerStateforlazycolumn = pagerStateforlazycolumn
                        , mainActivity = mainActivity
                        ,getDataByDayBase = activitytrue
                        , navController = navController
                        , markasreadcolor = markasreadcolor
                        ,loadinDialogAds = loadinDialogAds )()
                }
            }
            // This is composed for every theme, and loadinDialogAds decides inside GifImage
            // whether anything shows.
            GifImage(loadinDialogAds)
            // Theme 8 leaves out the whole bottom popup menu, the highlight color card and the
            // verse report view.
            if (utils.APPTHEME!=8){
                Column(modifier= Modifier.align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    // targetHeight is fed the raw PopUp_state integer, the same value that gates
                    // the theme-4 card and the plan bar, so all three react to one change. Button
                    // taps go to BottomPopupViewActions along with navigation, the search view
                    // model, and the bookmark and note view models.
                    Bottompopupviewanimation(
                        mainActivity = mainActivity,
                        targetHeight = PopUp_state.intValue,
                        darkmode = isDark.value,
                        bottompopupviewLogic = { activity ->
                            homeViewmodelObj.LoadBottomMenu(activity) },
                        listofbottompopup = homeViewmodelObj.listofbottompopup,
                        onClickBottomMenu = { button ->
                                homeViewmodelObj.BottomPopupViewActions(
                                    button_handle = button,
                                    navController = navController
                                    ,activity = mainActivity
                                    ,bookNameFromBookNum = bookNameFromBookNum
                                    ,searchViewModel = loginApisObj
                                    ,bookmarkviewmodelObj = bookmarkObj
                                    ,noteviewmodelObj = noteViewmodelObject
                                )
                            },
                        bookmarkButton = homeViewmodelObj.bookmark_button
                    )
                }//ColumnClosed
                // The color card exists only while utils.color_popup_highlight has entries, and it
                // receives their count as size. It gets the book, chapter and verse from the
                // shared states so that it can target the selected verse.
                if (utils.color_popup_highlight.isNotEmpty()){
                    // showSnacBarShow opens the auto-logout snackbar and then applies
                    // logouScreenChanges. This is the same pair of calls that PopupShow makes
                    // through eventforShowlogin.
                    Colorcard(modifier =Modifier.align(Alignment.TopCenter),
                        vercolorChanger1 =vercolorChanger1,
                        popUpState =PopUp_state,
                        size =utils.color_popup_highlight.size,
                        mainActivity = mainActivity
                        ,booknum = utils.booknum.value.toInt(),
                        chapternum = chapernum.intValue,
                        versenum = verseIndex.intValue
                        ,pagerStateforlazycolumn = pagerStateforlazycolumn,
                        scope = scope,
                        loginApisObj = loginApisObj,
                        showSnacBarShow = {
                            homeViewmodelObj.snacBarStateHandle(PopUpOpenCloseEvent.OPEN)
                            logouScreenChanges(mainActivity = mainActivity)
                        }
                        ,homeViewmodelObj = homeViewmodelObj,
                        isDark = isDark.value
                    )
                }
                // Because this call sits inside the theme check, theme 8 never composes the report
                // view.
                verseReportView()
            }//if APP> != 8
            // The snackbar sits outside the theme check, so it can show on every theme, and it
            // draws last inside the Box. On selection it closes through snacBarStateHandle(CLOSE)
            // and applies logouScreenChanges again. Its background 0xFFFF0000 is fully opaque red,
            // and its text comes from the autoLogout string resource.
            SnacBarView(
                modifier = Modifier,
                onSelection = {
                    homeViewmodelObj.snacBarStateHandle(PopUpOpenCloseEvent.CLOSE)
                    logouScreenChanges(mainActivity = mainActivity)},
                backgroundColor = Color(0xFFFF0000),
                showDialogSnacBar = homeViewmodelObj.showSnacBar,
                snacBarMsg =mainActivity.resources.getString (R.string.autoLogout)
            )
        }
        // The dialog is outside the Box, so it is not layered by it. onDismissRequest is a
        // remembered empty lambda, so tapping outside or pressing back leaves it open. Only a
        // change to plancompleted_all_home removes it, and remember keeps the same lambda instance
        // across recompositions.
        if (
            plancompleted_all_home.value
        ) AlertDialog(
            onDismissRequest = remember { { } },
            buttons = {
                HomeUiCardLambda(mainActivity,statuebarColor,readingplansDaysdetailsAndStatusViewmodelObj,navController,popupImageViewmodelObj)
            })
        // Reading popupImageViewmodelObj.value here resolves that Lazy on the first invoke.
        // darkmode is passed as the constant false, not isDark.value. note_title is read from
        // homeViewmodelObj.getNote() on each composition, and noteTitle sends edits back through
        // NoteEventHandler.
        PopupShow(activity = mainActivity,
            popupImageViewmodel = popupImageViewmodelObj.value,
            navController = navController,
            noteAddViewmodel = noteViewmodelObject,
            fonterFamily = fonterFamily,
            scope = scope
            , toolbarOffsetHeightPx =toolbarOffsetHeightPx
            , pagerStateforlazycolumn =pagerStateforlazycolumn,
            darkmode = false, loginApis = loginApisObj
            , eventforShowlogin = {
                homeViewmodelObj.snacBarStateHandle(PopUpOpenCloseEvent.OPEN)
                logouScreenChanges(mainActivity = mainActivity)
            }
            , bookNameClickableAbleNavigate = bookNameFromBookNum
            , noteTitle = {note ->
                homeViewmodelObj.NoteEventHandler(note_title = note)}
            , note_title =
            homeViewmodelObj.getNote()
            ,viewmodel = homeViewmodelObj
        )
        // The sheet receives the current verseContent value and the dark-mode flag. It is composed
        // last in invoke, after the Box, the dialog and the popup.
        ShareBottomSheet(verseContent.value, mainActivity, isDark.value)
    }
}
