/*
 * Shows one library list inside a column, chosen by the title id of the currently selected tab.
 * MyLibraryBoxContent receives all its view models, shared state and display settings at
 * construction, and invoke is then called from a BoxWithConstraints block. The background colour
 * follows a stored dark-mode flag. A swipe gesture handler is attached only while no alert is
 * shown and the audio player list's target state is false. Each list that can raise a popup writes
 * its message into the MutableState held by commonpopupvariable.element, which is shared with the
 * caller.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import com.velrovan.bibledarbyenfrancais.view.ChruchLaws.fav_Laws_home
import com.velrovan.bibledarbyenfrancais.view.Church_Event.Fav_church_event
import com.velrovan.bibledarbyenfrancais.view.nearbychurch.mylibararyNearbyChurhc
import com.velrovan.bibledarbyenfrancais.viewModel.BibleSecondViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Videoviewable
import com.velrovan.bibledarbyenfrancais.viewModel.calendar_note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.favourite_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.textFavouriteviewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verses_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.wallpaperfavourite_viewmodel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * Holds every dependency the lists need, so invoke only needs the surrounding constraints scope.
 */
internal class MyLibraryBoxContent(
    private val stateIsGood: LazyListState,
    private val scope: CoroutineScope,
    private val mainViewmodelobj: mainviewmodel,
    private val LoadIssueHanlder_mylibrary: MutableState<Boolean>,
    private val commonpopupvariable: Ref.ObjectRef<MutableState<String>>,
    private val versecondModel: verses_viewModel,
    private val alerter: MutableState<Boolean>,
    private val viewmodelv: Videoviewable,
    private val mainviewmodelObj: mainviewmodel,
    private val favwall: wallpaperfavourite_viewmodel,
    private val BibleSecondViewModels: BibleSecondViewModel,
    private val mainActivity: MainActivity,
    private val themeColor: Long,
    private val fontSize: Long,
    private val isLanscape: Boolean,
    private val isDark: Boolean,
    private val istab: Boolean,
    private val BookmarkObj: Bookmark_viewModel,
    private val calendar_note: calendar_note_viewModel,
    private val navController: NavHostController,
    private val favmodel: favourite_viewModel,
    private val Noter: Note_viewModel,
    private val vercolorChanger: verseColorSaver_viewModel,
    private val favouriteviewmodel: textFavouriteviewmodel
) {

    /**
     * Builds the modifier chain first, then picks which list to draw from the selected tab.
     */
    @Composable
    fun invoke(
        boxWithConstraints: BoxWithConstraintsScope
    ) {
        // The horizontal drag offset starts at 0f and is owned here. It is shared with the pointer
        // handler, which reads and updates it.
        val offsetState = remember { mutableStateOf(0f) }
        // A quarter of the available width in pixels, for example 1080 / 4 = 270. Because remember
        // has no key, the first value is kept even if the constraints change later.
        val widthState =
            remember { mutableStateOf(boxWithConstraints.constraints.maxWidth / 4) }
        // utils.sharedHelper.getBoolean is read on every recomposition, so a changed dark flag
        // takes effect on the next redraw.
        val modifier = Modifier.background(
            if (utils.sharedHelper.getBoolean(
                    mainActivity,
                    utils.dark
                )
            ) Color(AndroidColor.parseColor("#454545")) else Color.White
        )

        // Swipe handling is only active while the audio player list is hidden and no alert is shown
        val pointerInputModifier = if (!audioplayerLibraryList.targetState && !alerter.value) {
            // Keyed on the view model, scope and list state, so a new handler is built only when
            // one of these changes. offsetState and widthState are remembered above, so their
            // identity stays stable. Because this remember sits inside the if branch, the handler
            // is forgotten when swiping is disabled and is created again when it is enabled.
            val handler = remember(mainViewmodelobj, scope, stateIsGood) {
                MyLibraryPointerHandler(
                    mainViewmodelobj,
                    scope,
                    offsetState,
                    widthState,
                    stateIsGood
                )
            }
            // The Unit key keeps the gesture coroutine running across recompositions. It restarts
            // only when the modifier itself is removed and added back.
            Modifier.pointerInput(Unit, handler)
        } else {
            // An empty modifier, so no gesture detection runs while the player list or an alert is
            // up.
            Modifier
        }

        // The background is applied before the pointer input in the chain.
        val finalModifier = modifier.then(pointerInputModifier)

        Column(
            modifier = finalModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Guards against a selectTab value past the end of TopAppbar_title_list. In that case
            // the column stays empty.
            if (TopAppbar_title_list.size > mainViewmodelobj.selectTab.value) {
                // Dispatch uses the id stored in the pair's first element, not the tab's position.
                // This lets the title list be reordered or shortened without changing the branches
                // below.
                val selectedTitle =
                    TopAppbar_title_list[mainViewmodelobj.selectTab.value].first
                when (selectedTitle) {
                    0 -> {
                        // This branch receives the popup state itself as well as a setter lambda.
                        // The other branches get only the lambda.
                        bookMarkListInLibararyScreen(
                            mainActivity,
                            navController,
                            versecondModel,
                            BibleSecondViewModels,
                            BookmarkObj,
                            LoadIssueHanlder_mylibrary,
                            scope,
                            fontSize,
                            themeColor,
                            istab,
                            isDark,
                            commonpopupvariable.element,
                            popupshow = {
                                commonpopupvariable.element.value = it
                            }
                        )
                    }

                    1 -> {
                        highLightedTextList(
                            mainActivity,
                            navController,
                            versecondModel,
                            BibleSecondViewModels,
                            vercolorChanger,
                            LoadIssueHanlder_mylibrary,
                            scope,
                            fontSize,
                            istab,
                            isDark,
                            themeColor,
                            popupshow = {
                                commonpopupvariable.element.value = it
                            }
                        )
                    }

                    2 -> {
                        NotesList(
                            mainActivity,
                            navController,
                            versecondModel,
                            BibleSecondViewModels,
                            themeColor,
                            Noter,
                            calendar_note,
                            LoadIssueHanlder_mylibrary,
                            scope,
                            fontSize,
                            isDark,
                            popupshow = {
                                commonpopupvariable.element.value = it
                            }
                        )
                    }

                    3 -> {
                        imageQuotesList(mainActivity, navController, favmodel, {
                            commonpopupvariable.element.value = it
                        }, isLanscape)
                    }

                    // Receives alerter, the same flag that turns off swiping above.
                    4 -> {
                        textQuotesList(
                            mainActivity,
                            favouriteviewmodel,
                            alerter
                        )
                    }

                    5 -> {
                        wallpaperList(mainActivity, navController, favwall, {
                            commonpopupvariable.element.value = it
                        }, isLanscape)
                    }

                    6 -> {
                        videoList(mainActivity, navController, viewmodelv, {
                            commonpopupvariable.element.value = it
                        }, isLanscape)
                    }

                    // Receives no popup callback and no view model.
                    7 -> {
                        fav_Laws_home(mainActivity, navController)
                    }

                    8 -> {
                        mylibararyNearbyChurhc(mainActivity, navController, {
                            commonpopupvariable.element.value = it
                        })
                    }

                    9 -> {
                        Fav_church_event(
                            mainActivity, navController
                        )
                    }

                    // Receives mainviewmodelObj, a separate constructor parameter from
                    // mainViewmodelobj, which drives tab selection and the swipe handler.
                    10 -> {
                        downLoadedAudioList(
                            mainActivity, themeColor,
                            isDark,
                            mainviewmodelObj, scope
                        )
                    }

                }

            }
        }
    }
}
