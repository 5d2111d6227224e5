package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.view.subscription.SharedTextComponent

@Composable
fun SettingMenuListView(
    titleColor: Color,
    isDarkTheme: Boolean,
    switchObject: @Composable (Int) -> Unit,
    SettingFeatureList: List<SettingMenuHandler>,
    paddingValues: PaddingValues,
    onClickMenuView: () -> Unit,
    moreAppsNavigation: () -> Unit,
    isSelected: Boolean,
    onLogoutButtonClick: () -> Unit,
    userName: String,
    UserMailId: String,
    ProfileImageUrl: String,
    items: SettingMenuHandler,
    subItem: SettingMenuHandler,
    MenuHighLighter: () -> Unit,
    MenuHighLighterisEnable: String

) {
    // The background is dark grey in dark theme and white otherwise, applied behind the padded
    // content.
    LazyColumn(
        contentPadding = paddingValues,
        modifier = Modifier
            .background(
            if (isDarkTheme)
                Color(0xFF454545) else
                Color.White)

    ) {
        // The order of these item blocks is the top-to-bottom order on screen, so moving a block
        // moves that section.
        item {
            SettingMenuListViewHeader(isSelected, isDarkTheme, titleColor, userName, UserMailId, ProfileImageUrl, items, onClickMenuView)
        }
        item {
            SubscriptionCard(
                subItem, titleColor, isDarkTheme, switchObject, onClickMenuView, moreAppsNavigation)

        }
        item {
            appversion()

        }
        // Adds one row per SettingFeatureList entry, in list order. An empty list still shows the
        // header, subscription card, version labels and footer.
        items(SettingFeatureList) { settingItem ->
            SettingMenuListItem(settingItem, MenuHighLighterisEnable, isDarkTheme, titleColor, MenuHighLighter, onClickMenuView)
        }

        item {
            SettingMenuListViewFooter(isSelected, onLogoutButtonClick, isDarkTheme, titleColor)
        }
        item {
            appversion()

        }

    }
}

@Composable
fun appversion() {
    // Centered app version label
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        contentAlignment = Alignment.Center
    ) {

        SharedTextComponent(
            text = "Version : 1.1.6",
            color = Color.LightGray
        )
    }
}

@Composable
fun SubscriptionCard(
    items: SettingMenuHandler,
    titleColor: Color,
    isDarkTheme: Boolean,
    switchObject: @Composable (Int) -> Unit,
    onClickMenuView: () -> Unit,
    moreAppsNavigation: () -> Unit
) {
    // The card is disabled whenever the item has no toggle available, so isDisabled is always the
    // inverse of isToggleAvilable.
    var isDisabled = if (items.isToggleAvilable) false else true
    SettingCard(items, titleColor, isDarkTheme, onClickMenuView, isDisabled)
}
