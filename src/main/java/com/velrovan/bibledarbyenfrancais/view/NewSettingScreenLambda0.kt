/*
 * Wraps a fixed set of settings-screen values as a function of a LazyListScope, so the list
 * content can be passed wherever such a function is expected. Each call forwards the same captured
 * values, plus the scope it receives, to settingListContent.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Content of the settings list; hands the captured screen state to [settingListContent]. */
class NewSettingScreenLambda0(
    val items: List<Any?>,
    val isUserLoggedIn: Boolean,
    val isDark: Boolean,
    val themeColor: Color,
    val userName: String,
    val userMailId: String,
    val profileImageUrl: String,
    val menuHandler: SettingMenuHandler,
    val onClickMenuView: () -> Unit,
    val subHandler: SettingMenuHandler,
    val switchObject: @Composable (Int) -> Unit,
    val onClickMoreApps: () -> Unit,
    val title: String,
    val onClickSettings: () -> Unit,
    val onClickAbout: () -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Arguments are positional and the scope goes last. The order differs from the
        // constructor's, so reordering either side would silently mix up same-typed values such as
        // the strings or the two handlers.
        settingListContent(
            items,
            isUserLoggedIn,
            isDark,
            themeColor,
            userName,
            userMailId,
            profileImageUrl,
            menuHandler,
            onClickMenuView,
            subHandler,
            switchObject,
            onClickMoreApps,
            title,
            onClickSettings,
            onClickAbout,
            scope
        )
    }
}
