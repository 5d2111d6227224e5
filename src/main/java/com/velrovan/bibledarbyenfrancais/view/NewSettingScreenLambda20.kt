/*
 * Captures the menu handler, activity, navigation controller, two mutable Boolean states and
 * related values of the settings screen, and on each call with a Composer and an integer forwards
 * them to settingScreenDialogs. The MutableState fields are shared objects, so changes the callee
 * writes through them are seen by anything else holding the same state.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity

/** Recomposition entry of the settings screen dialogs; hands the captured state to [settingScreenDialogs]. */
class NewSettingScreenLambda20(
    val menuHandler: SettingMenuHandler,
    val activity: MainActivity,
    val navController: NavHostController,
    val onBack: () -> Unit,
    val expandedState: MutableState<Boolean>,
    val themeColor: Color,
    val onClickAbout: () -> Unit,
    val title: String,
    val highlightState: MutableState<Boolean>,
    val isDark: Boolean,
    val onClickMoreApps: () -> Unit,
    val changed: Int,
    val default: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedArg: Int) {
        // Order matters here: expandedState and highlightState share a type, as do onBack and the
        // onClick callbacks, so a swap would compile but wire up the wrong state or action.
        settingScreenDialogs(
            menuHandler,
            activity,
            navController,
            onBack,
            expandedState,
            themeColor,
            onClickAbout,
            title,
            highlightState,
            isDark,
            onClickMoreApps,
            changed,
            default,
            composer,
            changedArg
        )
    }
}
