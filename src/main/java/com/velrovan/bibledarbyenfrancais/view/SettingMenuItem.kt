/*
 * Renders one settings row of a lazy list by casting items[index] to SettingMenuHandler and
 * handing it to SettingMenuScreen with the theme, navigation and shared state. The click handlers
 * are wrapped in remember, so the same instances survive recomposition of the row. The
 * APPACTIVITY_ENABLE string is read again on every composition, which feeds the highlight that
 * OpenAppActivityClick clears; a missing value becomes an empty string.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity

internal class SettingMenuItem(
    private val items: List<Any>,
    private val mainActivity: MainActivity,
    private val navHostController: NavHostController,
    private val isDark: MutableState<Boolean>,
    private val themeColor: Color,
    private val themeStatusbar: MutableState<Int>,
    private val isUserLoggedIn: Boolean,
    private val requestAlarmPermission: MutableState<Boolean>,
    private val openBackUp: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Every entry in items must be a SettingMenuHandler, or this cast throws
        // ClassCastException.
        SettingMenuScreen(
            item = items[index] as SettingMenuHandler,
            mainActivity = mainActivity,
            navHostController = navHostController,
            Open_reuestAlarmPermission = remember {
                RequestAlarmPermissionClick(
                    requestAlarmPermission
                )
            },
            isDark = isDark,
            themeColor = themeColor,
            MenuHighLighter = remember(mainActivity) {
                OpenAppActivityClick(
                    mainActivity
                )
            },
            MenuHighLighterisEnable = utils.sharedHelper.getString(
                mainActivity,
                "APPACTIVITY_ENABLE"
            )?:"",
            theme_statusbar = themeStatusbar,
            lockScreenEnable = isUserLoggedIn,
            openBackup = remember { OpenBackUpClick(openBackUp) }
        )
    }

}
