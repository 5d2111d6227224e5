/*
 * Renders the subscription card in a lazy list row only when the value read under the key
 * SUBSCRIPTIONISENABLE equals "1". The value is read through the shared helper and activity held
 * by utils.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Second row of the settings list: the subscription card, shown only when subscriptions are enabled. */
internal class SettingMenuListViewSubItem(
    internal val subItem: SettingMenuHandler,
    internal val themeColor: Color,
    internal val isDark: Boolean,
    internal val switchObject: @Composable (Int) -> Unit,
    internal val onClickMenuView: () -> Unit,
    internal val moreAppsNavigation: () -> Unit
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        val sharedHelper = utils.sharedHelper
        val activity = utils.activity
        // Requires utils.activity to be non-null, since !! throws otherwise. Any returned value
        // other than exactly "1", such as "0", leaves the row empty.
        if (sharedHelper.getString(activity!!, "SUBSCRIPTIONISENABLE") == "1") {
            SubscriptionCard(subItem, themeColor, isDark, switchObject, onClickMenuView, moreAppsNavigation)
        }
    }
}
