/*
 * Switches one box between a login screen and the prayer-request feed, so that feed actions are
 * gated behind login. When the feed asks for an action, it is stored in selectedUnit. It then runs
 * at once if the user is logged in; otherwise the box flips to login. After a successful login,
 * MyFunction runs and the stored action is replayed. screenAction is the shared flag that picks
 * the view, and both login outcomes reset it.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginView
import com.velrovan.bibledarbyenfrancais.view.subscription.subscriptionLoading
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.prayerVM

/**
 * The MutableState fields are shared with the caller, so writes made here are visible outside this
 * class.
 */
internal class RequestviewBoxContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    private val isDark: Boolean,
    private val createpost: MutableTransitionState<Boolean>,
    private val report: MutableTransitionState<Boolean>,
    private val network_status: MutableState<Boolean>,
    private val alert: MutableState<Boolean>,
    private val shouldPaginate: State<Boolean>,
    private val lazyState: LazyListState,
    private val VMobj: prayerVM,
    private val app_id: String,
    private val user_id: String,
    private val isLogin: MutableState<Boolean>,
    private val screenAction: MutableState<Boolean>,
    private val selectedUnit: MutableState<(() -> Unit)?>
) {
    @Composable
    operator fun invoke(customShare: BoxScope) {
        // Reading screenAction.value here makes this composable recompose into the other branch
        // whenever the flag changes.
        val currentScreenAction = screenAction.value
        when (currentScreenAction) {
            true -> {
                LoginView(mainActivity, navController) {
                    when (it) {
                        true -> {
                            // MyFunction runs before the replay. selectedUnit holds the last
                            // action given to ClickCheckAuthUser, and a null value skips the
                            // replay.
                            MyFunction()
                            selectedUnit.value?.invoke()
                            subscriptionLoading.value = false
                            // Cleared last, which returns the box to the feed.
                            screenAction.value = false
                        }
                        false -> {
                            // The pending action is not run but stays in selectedUnit until it is
                            // overwritten.
                            screenAction.value = false
                        }
                    }
                }
            }
            false -> {
                // ClickCheckAuthUser always records the action first, then runs it for a logged-in
                // user or switches to login. The trailing lambda renders a component only while
                // isLogin is true and draws nothing otherwise.
                customShare.PrayerRequestContent(
                    isDark = isDark,
                    mainActivity = mainActivity,
                    createpost = createpost,
                    report = report,
                    navController = navController,
                    network_status = network_status,
                    alert = alert,
                    shouldPaginate = shouldPaginate,
                    lazyState = lazyState,
                    VMobj = VMobj,
                    app_id = app_id,
                    user_id = user_id,
                    ClickCheckAuthUser = { onClickAction ->
                        selectedUnit.value = onClickAction
                        if (isLogin.value) onClickAction()
                            else screenAction.value = true
                    }
                ) { Component ->
                    if (isLogin.value) Component()
                }
            }
        }
    }
}
