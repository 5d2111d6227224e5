/*
 * Forwards the home-screen bottom bar's state holders and activity to BottombarHomescreen, adding
 * no logic of its own, so it exists to give that bar a named entry point here.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.MainActivity

@Composable
fun HomescreenBottomBarContent(
    bottomIndex: MutableIntState,
    bottomselect: MutableIntState,
    bottomState: ModalBottomSheetState,
    settingIndex: MutableIntState,
    darkmode: MutableState<Boolean>,
    theme: MutableState<String>,
    mainActivity: MainActivity
) {
    // The holders are passed themselves rather than their values, so the callee can read and
    // change them, and the caller sees any change.
    BottombarHomescreen(bottomIndex,bottomselect,bottomState,settingIndex,darkmode,theme,mainActivity)
}
