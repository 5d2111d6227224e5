/*
 * Shows the settingMenuprivacyandterms screen for a navigation route, forwarding the activity and
 * nav controller. Here both are public vals, unlike the private fields of the other destinations.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.settingMenuprivacyandterms

class SettingPrivacyAndTermsDestination(val mainActivity: MainActivity, val navController: NavHostController) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry,) {

        settingMenuprivacyandterms(mainActivity,  navController )
    }

}
