/*
 * Chooses the first settings row's content from isUserLoggedIn: either a profile view built from
 * the name, mail and image values, or a setting card driven by the given handler.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** First row of the settings list: the user's profile when logged in, otherwise a setting card. */
internal class SettingMenuListViewUserItem(
    internal val isUserLoggedIn: Boolean,
    internal val isDark: Boolean,
    internal val themeColor: Color,
    internal val userName: String,
    internal val UserMailId: String,
    internal val ProfileImageUrl: String,
    internal val items: SettingMenuHandler,
    internal val onClickMenuView: () -> Unit
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        if (isUserLoggedIn) {
            UserProfileView(isDark, themeColor, userName, UserMailId, ProfileImageUrl)
        } else {
            val handler = items
            // The last argument is the handler's isToggleAvilable negated, so a handler with true
            // passes false and one with false passes true.
            SettingCard(handler, themeColor, isDark, onClickMenuView, !handler.isToggleAvilable)
        }
    }
}
