package com.velrovan.bibledarbyenfrancais.view.subscription

import android.app.Application

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.home.buttonClick
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * State of the subscription screen: whether the plans are still loading, whether a plan is in
 * force, and the start of a purchase.
 */
class subscriptionlocalViewmodel(application: Application) : AndroidViewModel(application) {

    var planProductLoader by mutableStateOf(false)

    /**
     * True once a bought plan is in force, which shows its summary in place of the plans. The
     * expiry itself is enforced by SubscriptionLiveExpireCheck, which turns the flag off.
     */
    fun isPlanExpired(): Boolean =
        utils.sharedHelper.getBoolean(getApplication(), utils.subscriptionEnable)

    /**
     * Buys the selected plan. A logged-out user is sent to login first; after login the screen
     * calls this again because buttonClick is still "Sub Purchases". The server is asked for an
     * earlier purchase before Play Billing is opened.
     */
    fun purchasePlan(navController: NavHostController, mainActivity: MainActivity, selectedplan: String) {
        val plan = SelectPlanDetails ?: return
        clickCard = selectedplan
        productId = plan.productId
        // Duration types as the server records them
        monthDuration = when (plan.monthName) {
            R.string.plan_one_Month -> "1"
            R.string.plan_one -> "2"
            R.string.plan_two -> "3"
            R.string.one_year -> "4"
            R.string.two_year -> "6"
            else -> monthDuration
        }
        buttonClick = "Sub Purchases"
        if (utils.sharedHelper.getString(mainActivity, "user_id").isNullOrEmpty()) {
            navController.navigate(Screen.loginscreen.route) {
                launchSingleTop = true
            }
        } else {
            getSubscrption(mainActivity, "")
        }
    }
}
