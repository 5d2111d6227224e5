/*
 * Fetches subscription plan data when the device is online. It records connectivity in the
 * caller's state, raises the view model's loading flag, and requests the plan configuration for
 * the stored category id. It then applies the server's recommended plan as the preselected label,
 * loads store products and clears the flag in their callback. When offline, it shows a no-internet
 * snackbar instead.
 */
package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.loginscreen.snacBarViewDatas
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.audiobible_viewmodel
import kotlinx.coroutines.delay

suspend fun subscriptionPlanLoader(
    mainActivity: MainActivity,
    subLocalViewmodel: subscriptionlocalViewmodel,
    audiobibleViewmodel: audiobible_viewmodel,
    checkForInternetState: MutableState<Boolean>,
    showSnacState: MutableState<snacBarViewDatas>
) {
    checkForInternetState.value = checkForInternet(mainActivity)
    if (checkForInternetState.value) {
        subLocalViewmodel.planProductLoader = true
        delay(1000)
        
        // A missing category id becomes an empty string rather than null.
        val SubcategoryID = utils.sharedHelper.getString(mainActivity, "BIBLECATEGORYID") ?: ""
        
        SubscriptionApiKey(
            appid = SubcategoryID,
            onResponse = {
                SubscrionApiDetails = it
                try {
                    // The recommended key picks both the plan identifier and its label; for
                    // example, "threemonth_identifier" stores that identifier and the plan_one
                    // label. An unknown key leaves both unchanged. An empty data list throws into
                    // the catch, after which the products still load.
                    when (it.data[0].recommended ?: "") {
                        "sub_identifier_oneyear" -> {
                            RecommededPlan_id = it.data[0].sub_identifier_oneyear
                            selectedplan = mainActivity.resources.getString(R.string.one_year)
                        }
                        "onemonth_identifier" -> {
                            RecommededPlan_id = it.data[0].onemonth_identifier
                            selectedplan = mainActivity.resources.getString(R.string.plan_one_Month)
                        }
                        "threemonth_identifier" -> {
                            RecommededPlan_id = it.data[0].threemonth_identifier
                            selectedplan = mainActivity.resources.getString(R.string.plan_one)
                        }
                        "sixmonth_identifier" -> {
                            RecommededPlan_id = it.data[0].sixmonth_identifier
                            selectedplan = mainActivity.resources.getString(R.string.plan_two)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                getAvailableProducts(mainActivity) {
                    subLocalViewmodel.planProductLoader = false
                }
            },
            onFailure = { },
            onException = { }, audiobibleViewmodel
        )
    } else {
        showSnacState.value = showSnacState.value.copy(
            title = mainActivity.resources.getString(R.string.no_internet),
            isEnable = true
        )
    }
}
