/*
 * Composes the home screen body. It always lays out a BoxWithConstraints whose content is a
 * HomeBoxWithConstraintsContent built from some of the held dependencies. Only when utils.APPTHEME
 * is 8, it adds a VerseDecorationView for the verse picked by utils.booknum, chapernum and
 * verseIndex. The class stores objects created by its caller and forwards the same references on,
 * so changes made to the shared scroll, pager and colour states inside the children are seen by
 * the caller. The verse view's callbacks send popup, logout and bottom-menu actions back into
 * homeViewmodel.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.navigation.NavHostController

import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.VerseDecorationView
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

/**
 * The constructor only stores its arguments. The ones not passed to HomeBoxWithConstraintsContent
 * (vercolorChanger1, loginApisObj, bookmarkObj, noteViewmodelObject, verseReportView) are used
 * only by the theme-8 verse decoration.
 */
class HomeBoxContent(
    private val mainActivity: MainActivity,
    private val vercolorChanger1: verseColorSaver_viewModel,
    private val verModel: verse_viewModel,
    private val bookNameFromBookNum: String,
    private val homeViewmodelObj: homeViewmodel,
    private val navController: NavHostController,
    private val loginApisObj: LoginApis,
    private val bookmarkObj: Bookmark_viewModel,
    private val noteViewmodelObject: Note_viewModel,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val themefiveLazyRowstate:LazyListState,
    private val pagerState:PagerState,
    private val oldtestmentbooklazycolumn:LazyListState,
    private val newtestmentbooklazycolumn:LazyListState,
    private val fonterFamily: FontFamily,
    private val pagerStateforlazycolumn:LazyListState,
    private val countpopupScrollstate:LazyListState,
    private val versevalue: State<VerseScreenUiUpdate>,
    private val marker: mark_viewModel,
    private val markasreadcolor: MutableState<Color>,
    private val toolbarOffsetHeightPx: MutableIntState,
    private val textBlinker: MutableState<Color>,
    private val themeSevenHomeScreen: @Composable () -> Unit,
    private val isDark: MutableState<Boolean>,
    private val loadinDialogAds: MutableState<Boolean>,
    private val verseReportView: @Composable () -> Unit
) {

    @Composable
    fun invoke(boxScope: BoxScope) {

        // The BoxWithConstraintsScope is passed in as this, so the child gets the measured
        // constraints. A new HomeBoxWithConstraintsContent object is built each time this lambda
        // recomposes.
        BoxWithConstraints(
            content = { HomeBoxWithConstraintsContent(
                themefiveLazyRowstate,
                homeViewmodelObj,
                mainActivity,
                navController,
                pagerState,
                scope,
                oldtestmentbooklazycolumn,
                newtestmentbooklazycolumn,
                verModel,
                fonterFamily,
                pagerStateforlazycolumn,
                countpopupScrollstate,
                versevalue,
                marker,
                bookNameFromBookNum,
                markasreadcolor,
                toolbarOffsetHeightPx,
                textBlinker,
                themeSevenHomeScreen,
                isDark,
                loadinDialogAds
            ).invoke(this) }
        )

        // This is emitted after the BoxWithConstraints, so inside a Box parent the decoration is
        // drawn on top of the book list. For any other theme value, nothing more is composed here.
        if (utils.APPTHEME == 8)
        {
            // The same book, chapter and verse indexes are given both as position arguments and to
            // verModel.getverse, so the text shown matches the position. A chosen verse number
            // goes to BottomPopupViewActions together with the note, bookmark and login objects.
            VerseDecorationView(
                utils.booknum.value,
                chapernum.intValue,
                verseIndex.intValue,
                mainActivity,
                vercolorChanger1,
                verModel.getverse(utils.booknum.value,chapernum.intValue,verseIndex.intValue),
                bookNameFromBookNum,
                { verseNum ->
                    homeViewmodelObj.BottomPopupViewActions(verseNum,
                        navController,
                        mainActivity,
                        bookNameFromBookNum,
                        loginApisObj,
                        bookmarkObj,
                        noteViewmodelObject)
                },
                PopUp_state,
                theme.value,
                scope,
                loginApisObj,
                {homeViewmodelObj.snacBarStateHandle(PopUpOpenCloseEvent.OPEN)
                    // This is called after snacBarStateHandle receives OPEN. Both calls run each
                    // time the verse view fires this callback.
                    logouScreenChanges(mainActivity)
                    },
                { mainActivity -> homeViewmodelObj.LoadBottomMenu(mainActivity) },
                homeViewmodelObj.listofbottompopup,
                bookmarkObj,
                homeViewmodelObj,
                verseReportContent = { HomeVerseReportContent(verseReportView).invoke() }

            )
        }

    }


}
