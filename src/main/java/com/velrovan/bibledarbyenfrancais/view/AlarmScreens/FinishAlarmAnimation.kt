/*
 * Restores the window when the alarm animation ends and records the snooze tip on runs that are
 * not the first. It sets the status bar colour from preferences, goes back or to the home screen
 * depending on the back stack, and then reapplies the stored orientation setting.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import android.graphics.Color
import androidx.core.view.WindowCompat
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.navigation.navigateBackToHomeScreen
import com.velrovan.bibledarbyenfrancais.view.utils

// Back navigation after the alarm animation finishes
internal fun finishAlarmAnimation(isFirstTime: Boolean, mainActivity: MainActivity, navController: NavHostController)
{
    // The one-time snooze tip flag is set only when isFirstTime is false.
    if(isFirstTime.not()){
        utils.sharedHelper.putBoolean(mainActivity,"AlarmTriggerSnoozeTipToolShowOnetime",true)
    }
    var statusbarColor = utils.sharedHelper.getBoolean(mainActivity, utils.dark).let { isDarkMode ->
        if (isDarkMode) "#000000" else utils.sharedHelper.getString(mainActivity, utils.theme)
    }
    WindowCompat.setDecorFitsSystemWindows(mainActivity.window, true)
    mainActivity.window.statusBarColor = Color.parseColor(statusbarColor)


    // With no previous entry there is no screen to return to, so the home screen is opened with
    // popUpTo(0) options.
    if (navController.previousBackStackEntry == null)
        navController.navigateBackToHomeScreen(navOptions { popUpTo(0) })
    else
        navController.navigateBack()

    val forcePortrait = utils.sharedHelper.getBoolean(mainActivity, "SCREENORIENTATION")
    utils.screenOrientationReq(mainActivity, forcePortrait)
}
