/*
 * Renders the user profile header in a lazy list only while isUserLoggedIn is true, and emits
 * nothing otherwise. isDark.value is read during composition, so a change to that state recomposes
 * the header with the new theme.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal class UserProfileItem(
    private val isUserLoggedIn: Boolean,
    private val isDark: MutableState<Boolean>,
    private val themeColor: Color,
    private val userName: String?,
    private val userMailId: String?,
    private val profileImageUrl: String?
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        if (isUserLoggedIn) {
            // A missing name, mail or image URL is passed on as an empty string rather than null.
            UserProfileView(
                isDarkTheme = isDark.value,
                themeColor = themeColor,
                userName = userName ?: "",
                userMailId = userMailId ?: "",
                ProfileImageUrl = profileImageUrl ?: ""
            )
        }
    }
}
