/*
 * Renders the settings menu as a scrollless column of rows built from getSettings, each followed
 * by a divider, with a banner ad at the bottom. Every row tap goes through one dispatcher keyed on
 * the row id: most ids navigate to the row's screen route, while a few first set the shared
 * screenName, check permissions, open an external link or call the undoPurchase callback. The
 * toggle slot on each row writes the new state back into that row's item and forwards it to
 * ProlongReminderCenralizedManger. The alarm-permission dialog is drawn over the menu and is
 * driven by the MainActivity.showAlarmPermissionDialogSettings flag that row 7 sets and the
 * dismiss lambda clears.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Utils.Development
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.permisstionask
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.isPostNotificationpermissionEnabledHome

/**
 * undoPurchase is invoked as-is when the row with id 21 is tapped; this screen does nothing else
 * around it.
 */
@Composable
fun SettingMenuScreen(
    navController: NavHostController,
    undoPurchase: () -> Unit
) {
    val context = LocalContext.current
    // Observe theme from IsSystemInDarkThemeManager
    val isSystemInDarkThemeManager = remember { IsSystemInDarkThemeManager(context = globalContext) }
    val isAppInDarkTheme by isSystemInDarkThemeManager.isSystemInDarkTheme.collectAsState()
    val menuIconTint = remember { Color.DarkGray }
    val allSettings = remember { getSettings(context) }
    // The hosting context must be a MainActivity, since the unchecked cast throws a
    // ClassCastException for any other context.
    val activity = context as MainActivity
    // The dismiss lambda is remembered, so the dialog receives the same instance on every
    // recomposition; it clears the dialog flag before leaving the screen.
    val dismissAlarmPermissionDialog: () -> Unit = remember {
        {
            setShowAlarmPermissionDialogSettings(false)
            navController.navigateUp()
        }
    }

    // Add BackHandler
    BackHandler {
        // screenName is reset before going back, so no title set by the FAQ or support rows is
        // left behind.
        screenName = ""
        navController.navigateUp()
    }

    val snackbarHostState = remember { SnackbarHostState() }

    androidx.compose.material.Scaffold(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize(),

        snackbarHost = {
            androidx.compose.material.SnackbarHost(
                hostState = snackbarHostState
            )
        },

        ) { _ ->

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(if (isAppInDarkTheme) Color.DarkGray else Color.White),
            horizontalAlignment = Alignment.CenterHorizontally,

        ) {
            Spacer(Modifier.height(75.dp))
            Logo()
            Spacer(Modifier.height(30.dp))
            // getSettings runs only on first composition, so later toggle changes mutate these
            // same item objects instead of rebuilding the list.
            allSettings.forEach { line ->
                MenuCompoent(
                    {
                        // Row ids pick the action; any id not listed falls through to the else
                        // branch, which clears screenName and navigates to the row's screen if it
                        // has one.
                        when (line.id) {
                            7 -> {
                                // Checks are ordered: notification permission first, then exact
                                // alarms. For example, with notifications granted but exact alarms
                                // denied, the dialog flag is set and the dialog route is opened,
                                // and the row's screen is reached only when both checks pass.
                                if (!isPostNotificationpermissionEnabledHome(activity)) {
                                    permisstionask.value = true
                                } else if (!canExactAlarmsBeScheduled(activity)) {
                                    setShowAlarmPermissionDialogSettings(true)
                                    navController.navigate("AlarmPermissionDialog")
                                } else {
                                    line.screen?.let {
                                        // popUpTo pops the back stack down to CURRENT_SCREEN_NAME
                                        // before pushing the target, so repeated menu taps do not
                                        // stack copies of screens.
                                        navController.navigate(it){ popUpTo(CURRENT_SCREEN_NAME) }
                                    }
                                }
                            }
                            21 -> undoPurchase()
                            15 -> {
                                // screenName is set before navigation so it already holds the FAQ
                                // label when the destination composes.
                                screenName = activity.resources.getString(R.string.label_faqs)
                                line.screen?.let {
                                    navController.navigate(it){ popUpTo(CURRENT_SCREEN_NAME) }
                                }
                            }
                            16 -> {
                                // The link is first opened with a plain ACTION_VIEW intent; only
                                // when no activity handles it is the same intent wrapped in a
                                // chooser.
                                val url = Development().devloperUrl
                                try {
                                    // Code that might throw an exception
                                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                    activity.startActivity(i)
                                } catch (e: ActivityNotFoundException) {
                                    // Handle the exception
                                    activity.startActivity(
                                        Intent.createChooser(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse(url)
                                            ),
                                            null
                                        )
                                    )
                                }

                            }
                            12 -> {
                                val title = activity.resources.getString(R.string.customer_support)
                                // Support follows the same pattern as FAQ: the localized title
                                // goes into screenName, then the row's route is opened.
                                screenName = title
                                line.screen?.let {
                                    navController.navigate(it){ popUpTo(CURRENT_SCREEN_NAME) }
                                }
                            }
                            else -> {
                                // A null line.screen makes the tap a no-op apart from clearing
                                // screenName.
                                screenName = ""
                                line.screen?.let {
                                    navController.navigate(it) {
                                        popUpTo(CURRENT_SCREEN_NAME)
                                    }
                                }
                            }
                        }
                    },
                    line,
                    {
                        // A missing toggleState is shown as off; flipping the switch updates the
                        // item, swaps its title between the prolong-mode on and off strings, and
                        // passes the new value as is24HourAlarm.
                        MenuToggel(
                            checked = line.toggleState ?: false,
                            onCheckedChange = { is24HourAlarm ->
                                line.toggleState = is24HourAlarm
                                line.titleName = if (is24HourAlarm) { // Update title based on toggle state
                                    context.resources.getString(R.string.prolong_mode_on)
                                } else {
                                    context.resources.getString(R.string.prolong_mode_off)
                                }
                                ProlongReminderCenralizedManger(
                                    prolongMode = true,
                                    context = context,
                                    is24HourAlarm = is24HourAlarm
                                )
                            }
                        )
                    },
                    isSelected = false,
                    iconTint = menuIconTint
                )
                HorizontalDivider(color = Color.LightGray)
            }
            // In light theme two weighted spacers share the free height instead of one, pushing
            // the ad lower relative to the menu rows.
            if (!isAppInDarkTheme) Spacer(modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.height(16.dp))
            // The banner always closes the column, after the flexible spacers and a fixed 16 dp
            // gap.
            AdMob_BannerAds(
                context = context,
                adUnitId = bannerAdId,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
            )
        }
        // The dialog sits inside the Scaffold content, so it overlays the menu whenever the
        // settings flag is true.
        AlarmPermissionDialog(
            showDialog = MainActivity.showAlarmPermissionDialogSettings,
            onDismiss = dismissAlarmPermissionDialog,
            navController = navController
        )
    }
}
