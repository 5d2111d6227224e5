package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import android.graphics.Color
import androidx.core.view.WindowCompat
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.navigation.navigateBackToHomeScreen
import com.velrovan.bibledarbyenfrancais.view.utils

internal fun exitAlarmAnimation(mainActivity: MainActivity, navController: NavHostController)
{
    // Uses black in dark mode and the stored theme string otherwise. Color.parseColor throws if
    // that string is not a valid colour.
    val statusbarColor = utils.sharedHelper.getBoolean(mainActivity, utils.dark).let { isDarkMode ->
        if (isDarkMode) "#000000" else utils.sharedHelper.getString(mainActivity, utils.theme)
    }
    WindowCompat.setDecorFitsSystemWindows(mainActivity.window, true)
    mainActivity.window.statusBarColor = Color.parseColor(statusbarColor)

    // If either stored back-navigation value is empty, there is no known previous screen, so the
    // home screen is shown.
    if (utils.screenBackCondition.isEmpty() || utils.screenBackHandler.isEmpty()) {
        navController.navigateBackToHomeScreen()
    } else if (utils.readingplanScreenHandler == "Menu" || utils.screenBackCondition == "SplashScreen") {
        navController.navigateBackToHomeScreen()
    } else {
        navController.navigateBack()
    }

    // The orientation is reapplied after navigation, using the stored "SCREENORIENTATION" flag.
    val forcePortrait = utils.sharedHelper.getBoolean(mainActivity, "SCREENORIENTATION")
    utils.screenOrientationReq(mainActivity, forcePortrait)
}
