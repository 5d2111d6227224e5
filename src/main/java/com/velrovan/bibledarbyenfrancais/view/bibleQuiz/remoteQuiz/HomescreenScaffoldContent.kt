/*
 * Builds the home screen as a Material Scaffold whose bottom bar and body are drawn by
 * HomescreenBottomBarContent and HomescreenContent. Both receive the same state holders (bottom
 * index and selection, sheet state, setting index, dark mode, theme). A write from either side is
 * therefore seen by the other wherever it reads that state.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontFamily
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity

import kotlinx.coroutines.CoroutineScope

class HomescreenScaffoldContent(
    val bottomIndex: MutableIntState,
    val bottomselect: MutableIntState,
    val bottomState: ModalBottomSheetState,
    val settingIndex: MutableIntState,
    val darkmode: MutableState<Boolean>,
    private val theme: MutableState<String>,
    val mainActivity: MainActivity,
    val navHostController: NavHostController,
    val fonterfamily: MutableState<FontFamily>,
    val scope: CoroutineScope,
    val backPress: MutableState<Boolean>
) {
    @Composable
    fun invoke() {
        // The padding supplied by Scaffold is passed straight to the HomescreenContent instance,
        // which is called at once, so the body receives the space reserved for the bottom bar.
        Scaffold(
            bottomBar = {
                HomescreenBottomBarContent(bottomIndex,bottomselect,bottomState,settingIndex,darkmode,theme,mainActivity)
            },
            content = { it ->
                HomescreenContent(bottomIndex,navHostController,mainActivity,darkmode,theme,fonterfamily,bottomState,settingIndex,bottomselect,scope,backPress)(it)
            },)
    }
}
