/*
 * Wraps a launch of subscriptionPlanLoader as a no-argument function object, so a caller can pass
 * it to UI code as a click or retry callback. Each call starts a new coroutine in the supplied
 * scope, sharing the connectivity and snackbar states that the loader writes to.
 */
package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.loginscreen.snacBarViewDatas
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.audiobible_viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts loading the subscription plans in the given scope
class LoadSubscriptionPlansAction(private val scope: CoroutineScope, private val mainActivity: MainActivity, private val subLocalViewmodel: subscriptionlocalViewmodel, private val audiobibleViewmodel: audiobible_viewmodel, private val checkForInternetState: MutableState<Boolean>, private val showSnacState: MutableState<snacBarViewDatas>) : () -> Unit {
    override operator fun invoke() {
        scope.launch {
            subscriptionPlanLoader(mainActivity, subLocalViewmodel, audiobibleViewmodel, checkForInternetState, showSnacState)
        }
    }
}
