/*
 * Builds the settings screen in Compose: while settingMenuLoader is true it shows only a centered
 * spinner, otherwise a LazyColumn with a profile header, one row per entry of SettingFeatureList,
 * an account section for logged-in users and a footer. Callers hold all inputs as constructor
 * fields and draw the screen by calling the instance through invoke. Reading isDark and
 * settingMenuLoader here makes the screen recompose when they change. The permission, backup,
 * status-bar and dialog states are only passed on to the row builders and the click handler.
 * Scroll position lives in the LazyListState held by the ObjectRef, so the caller keeps it across
 * recompositions.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import kotlin.jvm.internal.Ref

/**
 * The plain values are fixed for the life of an instance. A changed login status, name, mail or
 * image URL needs a new instance, while the MutableState contents may change between
 * recompositions.
 */
internal class NewSettingScreenContent(
    private val isDark: MutableState<Boolean>,
    private val liststate:  Ref.ObjectRef<LazyListState>,
    private val paddingValues: PaddingValues,
    private val isUserLoggedIn: Boolean,
    private val themeColor: Color,
    private val userName: String,
    private val userMailId: String,
    private val profileImageUrl: String,
    private val mainActivity: MainActivity,
    private val navHostController: NavHostController,
    private val settingMenuLoader: MutableState<Boolean>,
    private val themeStatusbar: MutableState<Int>,
    private val reuestAlarmPermission: MutableState<Boolean>,
    private val openBackUp: MutableState<Boolean>,
    private val openLogOutDialog: MutableState<Boolean>,
    private val openDelete: MutableState<Boolean>,
) {
    /**
     * Being an operator, this lets callers render the screen by writing instance(), as is done
     * here for UserProfileItem and SettingMenuItem.
     */
    @Composable
    operator fun invoke() {
        // The two branches replace each other, so the list and its scroll state are not composed
        // while the loader flag is set.
        if (settingMenuLoader.value) {
            // Show loading indicator while the setting menu is loading
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(if (isDark.value) Color.Black else Color.White),
                contentAlignment = Alignment.Center
            ) {
                // The spinner is white on the black dark-mode background and themeColor on the
                // white background.
                CircularProgressIndicator(color = if (isDark.value) Color.White else themeColor)
            }
        } else {
            // Show content after loading is complete
            LazyColumn(state = liststate.element, modifier = Modifier.padding(paddingValues)) {
                // setting screen header
                item {
                    // The header is built from the profile fields, then invoked with this item's
                    // scope so its content is emitted inside this row.
                    UserProfileItem(
                        isUserLoggedIn = isUserLoggedIn,
                        isDark = isDark,
                        themeColor = themeColor,
                        userName = userName,
                        userMailId = userMailId,
                        profileImageUrl = profileImageUrl
                    )(this)
                }

                // general and app settings
                items(SettingFeatureList.size) { index ->
                    SettingMenuItem(
                        items = SettingFeatureList,
                        mainActivity = mainActivity,
                        navHostController = navHostController,
                        isDark = isDark,
                        themeColor = themeColor,
                        themeStatusbar = themeStatusbar,
                        isUserLoggedIn = isUserLoggedIn,
                        requestAlarmPermission = reuestAlarmPermission,
                        openBackUp = openBackUp
                    )(this, index)
                }


                // user account settings, only if user is logged in
                if (isUserLoggedIn) {
                    // The list is rebuilt on each composition of this block. The heading entry has
                    // no id or icon. Ids 101 and 102 mark the two clickable entries, and only
                    // Delete Account also carries a navigation route.
                    val settingMenuHandlerList = listOf(
                        SettingMenuHandler(
                            titleName = "Account",
                            isHeading = true
                        ),
                        SettingMenuHandler(
                            id = 101,
                            name = null,
                            icon = R.drawable.loginicon,
                            titleName = "Logout"
                        ),
                        SettingMenuHandler(
                            id = 102,
                            name = null,
                            icon = R.drawable.alarm_deleteicon,
                            titleName = "Delete Account",
                            navigationRoute = Screen.settingMenuprivacyandterms.route
                        ),
                    )
                    // These rows have no explicit keys, so they are keyed by position: the heading
                    // first, then Logout, then Delete Account.
                    items(settingMenuHandlerList) { item ->
                        Column(modifier = Modifier.padding(horizontal = 10.dp)) {
                            // Heading entries get only their title text and no click handling.
                            if (item.isHeading) {
                                Heading(item.titleName, isDark.value)
                            } else {
                                // Keying remember on item keeps the same lambda while the item
                                // stays equal, so MenuCompoent receives a stable onClick across
                                // recompositions.
                                val onClickMenuItem = remember(key1 = item) {
                                    {
                                        // A new SettingMenuClick is built each time the lambda
                                        // runs and gets the item plus both dialog flags.
                                        SettingMenuClick(
                                            item,
                                            openLogOutDialog,
                                            openDelete
                                        )()
                                    }
                                }
                                // The dark-mode flag is passed as isSelected, and themeColor tints
                                // the icon.
                                MenuCompoent(
                                    onClick = onClickMenuItem,
                                    item = item,
                                    isSelected = isDark.value,
                                    iconTint = themeColor
                                )
                            }
                        }
                    }
                }


                // Footer
                item {
                    // Added after every other section, so the footer is always the last row.
                    appversion()
                }
            }
        }
    }

}
