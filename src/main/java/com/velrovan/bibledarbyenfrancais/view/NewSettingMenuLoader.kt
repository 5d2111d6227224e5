/*
 * Builds the entries of the settings menu and publishes them into the shared SettingFeatureList.
 * One call to load assembles section headers and entries in a fixed order and drops the entries
 * whose conditions fail. It then replaces the contents of the shared list and clears the loading
 * flag held in settingMenuLoader. Whether the user is logged in, whether the device is a tablet
 * and one stored preference decide which entries appear or are disabled.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.Screen

/**
 * Holds only what load needs: the login state, the activity used for string resources, tablet
 * detection and preference reads, and the state flag that load sets to false when it finishes.
 */
internal class NewSettingMenuLoader(private val isUserLoggedIn: Boolean, private val mainActivity: MainActivity, private val settingMenuLoader: MutableState<Boolean>)  {

    /**
     * Nothing is cached between calls, so each call reads the resource strings, the tablet check
     * and the stored preference again and can produce a different list.
     */
    fun load(){
        // Rows with isTitle = true carry only a title and act as section headers, so they have no
        // id. The other rows use ids that do not follow list order (Select Bible is 2, User
        // Account is 1), so a row's place in the list decides its position in SettingFeatureList,
        // not its id. Most entries give either a route or isToggle = true, while Backup & Restore
        // and More apps give neither. User Account is marked disabled when isUserLoggedIn is
        // false. Landscape Mode and Audio Auto Change become null when their checks fail; for
        // example, a stored "0" for audiobibleisenable makes takeIf return null.
        val tempsettingFeatureList: List<SettingMenuHandler?> = listOf(
            SettingMenuHandler(
                title = "Bible",
                isTitle = true,
            ),
            SettingMenuHandler(
                id = 2,
                title = "Select Bible",
                icon = R.drawable.n_bible,
                route = Screen.bibleListScreen.route
            ),
            SettingMenuHandler(
                id = 1,
                title = "User Account",
                icon = R.drawable.n_login_icon,
                route = Screen.loginscreen.route,
                isDisable = isUserLoggedIn.not(),
            ),
            SettingMenuHandler(
                id = 14,
                title =  mainActivity.resources.getString(R.string.subscription),
                icon = R.drawable.subscriptionmenu,
                route = Screen.subscription.route,
            ),

            SettingMenuHandler(
                title = "App Setting",
                isTitle = true,

                ),
            SettingMenuHandler(
                id = 21,
                title =  "Backup & Restore",
                icon = R.drawable.back_restore
            ),
            SettingMenuHandler(
                id = 3,
                title = "Colors",
                icon = R.drawable.n_themecolor,
                route = Screen.themeColorSelectScreen.route
            ),
            SettingMenuHandler(
                id = 5,
                title = "Night Mode",
                icon = R.drawable.n_nightmode,
                isToggle = true

            ),
            SettingMenuHandler(
                id = 4,
                title = "Font Settings",
                icon = R.drawable.n_fontsetting,
                route = Screen.fontDecorationScreen.route
            ),

            SettingMenuHandler(
                id = 8,
                title = "Reset",
                icon = R.drawable.n_reset,
                route = Screen.resetScreen.route
            ),


            SettingMenuHandler(
                title = "General",
                isTitle = true,

                ),
            if (utils.isTabDevice(mainActivity))
                SettingMenuHandler(
                    id = 23,
                    title = "Landscape Mode",
                    icon = R.drawable.lanscape,
                    isToggle = true
                ) else null,

            SettingMenuHandler(
                id = 22,
                title = "Background Music",
                icon = R.drawable.musicplayer_placeholder,
                route = Screen.Background_music.route
            ),
            SettingMenuHandler(
                id = 24,
                title = "Audio Auto Change",
                icon = R.drawable.next,
                isToggle = true

            ).takeIf { utils.sharedHelper.getString(mainActivity, utils.audiobibleisenable) != "0" },
            SettingMenuHandler(
            id = 19,
                title = "Auto Scroll",
                icon = R.drawable.auto_scroll,
                isToggle = true

            ),

            SettingMenuHandler(
                id = 6,
                title = "Daily Verse",
                icon = R.drawable.n_dailyverse_setting,
                isToggle = true
            ),
            SettingMenuHandler(
                id = 7,
                title = "Notification",
                icon = R.drawable.n_notification,
                route = Screen.notificationScreen.route
            ),
            SettingMenuHandler(
                id = 17,
                title = mainActivity.resources.getString(R.string.App_Activity),
                icon = R.drawable.app_activity_logo,
                route = Screen.AppActivity.route
            ),

            SettingMenuHandler(
                id = 18,
                title = mainActivity.resources.getString(R.string.donation),
                icon = R.drawable.donationmenu,
                route = Screen.Donation.route
            ),
            SettingMenuHandler(
                title = "More info",
                isTitle = true,
                ),
            SettingMenuHandler(
                id = 11,
                title = "About Us",
                vectorIcon = Icons.Outlined.Info,
                route = Screen.AboutUs.route
            ),
            SettingMenuHandler(
                id = 15,
                title = "FAQ",
                icon = R.drawable.faq_setting_menu,
                route = "${Screen.talktosupport.route} /${mainActivity.resources.getString(R.string.label_faqs)}"
            ),
            SettingMenuHandler(
                id = 9,
                title = "Feedback",
                icon = R.drawable.n_feedback,
                route =  "${Screen.feedback.route}/${Screen.newSettingScreen.route}"
            ),
            SettingMenuHandler(
                id = 10,
                title = "Rate Us",
                icon = R.drawable.n_rateus,
                route = Screen.rateusscreen.route
            ) ,
            SettingMenuHandler(
                title = "Terms and Support",
                isTitle = true
            ),
            SettingMenuHandler(
                id = 12,
                title = "Talk to Support",
                icon = R.drawable.n_talktosupport,
                route = "${Screen.talktosupport.route} /${mainActivity.resources.getString(R.string.customer_support_screen_Key)}"
            ),
            SettingMenuHandler(
                id = 13,
                title = "Legal",
                icon = R.drawable.legal_setting,
                route = Screen.settingMenuprivacyandterms.route
            ),
            SettingMenuHandler(
                id = 16,
                title = "More apps",
                icon = R.drawable.n_more_app_icon
            )
        )


        // Emptying the shared list first makes repeated calls replace the entries instead of
        // appending a second copy of every row.
        SettingFeatureList.clear()
        // filterNotNull removes the skipped conditional rows and keeps the rest in their order; on
        // a phone with audio enabled, for example, only the Landscape Mode slot is dropped.
        SettingFeatureList.addAll(tempsettingFeatureList.filterNotNull())
        // The flag is cleared only after the list is refilled, so code watching it sees the
        // finished list.
        settingMenuLoader.value = false
    }

}
