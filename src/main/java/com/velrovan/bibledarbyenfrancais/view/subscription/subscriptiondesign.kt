package com.velrovan.bibledarbyenfrancais.view.subscription

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.subscriptionKey.subscriptionKey
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import java.util.Calendar

/**
 * Plain variable, unlike the state holders below, so changing it triggers no recomposition.
 */
var SelectPlanDetails: PlanDetails? = null

var SubscrionApiDetails by mutableStateOf<subscriptionKey?>(null)

var selectedplan by mutableStateOf<String>("")

@Composable
fun Subscriptiondesign(mainActivity: MainActivity) {
    SubscriptionScreen(mainActivity)
}

// Clears every stored subscription value and turns the subscription off.
fun SubscriptionDisable(context: Context) {
    utils.sharedHelper.putLong(context,"subcribtion_purchage_time",0L)
    utils.sharedHelper.putInt(context,"subcribtion_rewared_ads_enable",0)
    // A zero expiry is earlier than any current time, so re-enabling without a new expiry gets
    // disabled by the next live check.
    utils.sharedHelper.putLong(context,"subcribtion_valid",0L)
    utils.sharedHelper.putBoolean(context, utils.subscriptionEnable,false)
    utils.sharedHelper.putString(context,"subcribtion_date","")
}

/**
 * Compares epoch milliseconds strictly, so an expiry equal to now still counts as valid.
 */
fun SubscriptionLiveExpireCheck(context: Context) {

    // Check if the subscription is active and its expiration time has already passed
    if (utils.sharedHelper.getBoolean(context, utils.subscriptionEnable) &&
        utils.sharedHelper.getLong(context, "subcribtion_valid") < Calendar.getInstance().timeInMillis) {
        // The subscription is active but has expired
        SubscriptionDisable(context)
    }
}
