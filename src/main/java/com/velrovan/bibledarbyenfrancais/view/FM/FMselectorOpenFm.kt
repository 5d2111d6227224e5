/*
 * Opens the FM player screen for one station when checkForInternet reports a connection, and
 * otherwise shows a no-internet toast. It is a plain () -> Unit, so it can be passed as a click
 * handler. When online, it clears FM_player_Ads, navigates to Screen.FM.route in single-top mode,
 * and then stores the station in selectedFM_details.
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Fm_fav_table
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.FM_player_Ads
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils

class FMselectorOpenFm(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    private val fmFavTable: Fm_fav_table,

    ) : () -> Unit {
    override fun invoke() {

        if (checkForInternet(mainActivity)) {
            FM_player_Ads = null
            navController.navigate(Screen.FM.route, FMselectorLaunchSingleTop)
            selectedFM_details = fmFavTable
        } else {
            // If utils.activity is null, the offline case shows nothing at all.
            if (utils.activity != null) {
                utils.ToastMessage(
                    utils.activity!!,
                    utils.activity!!.resources.getString(R.string.no_internet_desc)
                )
            }

        }
    }
}
