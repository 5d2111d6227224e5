/*
 * Holds every value the settings screen body needs and, when called with a Composer and an
 * integer, re-runs settingScreenBody with them, so the body can be composed again without its
 * caller rebuilding the arguments. The changed and default integers are fixed at construction,
 * while the composer and the second integer come fresh from each call.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Recomposition entry of the settings screen body; hands the captured state to [settingScreenBody]. */
class NewSettingScreenLambda11(
    val themeColor: Color,
    val isDark: Boolean,
    val switchObject: @Composable (Int) -> Unit,
    val items: List<Any?>,
    val contentPadding: PaddingValues,
    val onClickMenuView: () -> Unit,
    val onClickMoreApps: () -> Unit,
    val isUserLoggedIn: Boolean,
    val onClickSettings: () -> Unit,
    val userName: String,
    val userMailId: String,
    val profileImageUrl: String,
    val menuHandler: SettingMenuHandler,
    val subHandler: SettingMenuHandler,
    val onClickAbout: () -> Unit,
    val title: String,
    val changed: Int,
    val default: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedArg: Int) {
        // The captured changed and default go before the composer and the call's own changedArg.
        // Swapping the two integer groups would still compile because all of them are Int.
        settingScreenBody(
            themeColor,
            isDark,
            switchObject,
            items,
            contentPadding,
            onClickMenuView,
            onClickMoreApps,
            isUserLoggedIn,
            onClickSettings,
            userName,
            userMailId,
            profileImageUrl,
            menuHandler,
            subHandler,
            onClickAbout,
            title,
            changed,
            default,
            composer,
            changedArg
        )
    }
}
