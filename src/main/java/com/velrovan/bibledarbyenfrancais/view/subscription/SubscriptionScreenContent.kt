/*
 * Chooses what the subscription screen shows from one Boolean: when it is true, the feedback view;
 * otherwise, a Material Scaffold with a top bar, a plan bottom bar and a SubscriptionScaffoldBody
 * as its content. helpOpen is shared state: the top bar and the bottom bar both receive it, and
 * the feedback view's callback resets it to false. The body receives the Scaffold's padding, so it
 * can keep its content clear of the two bars.
 */
package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.feedback
import com.velrovan.bibledarbyenfrancais.view.loginscreen.snacBarViewDatas
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.audiobible_viewmodel
import kotlinx.coroutines.CoroutineScope

class SubscriptionScreenContent(
    val backgroundModeColor: Color,
    val mainActivity: MainActivity,
    val helpOpen: MutableState<Boolean>,
    val themeColor: Color,
    val isDark: Boolean,
    val subLocalViewmodel: subscriptionlocalViewmodel,
    val isTab: Boolean,
    val isLanscape: Boolean,
    val showSnacState: MutableState<snacBarViewDatas>,
    val restorePurchaseDialogue: MutableState<Boolean>,
    val textModeColor: Color,
    val screenWidth: Int,
    val contentPadding: Float,
    val coroutineScope: CoroutineScope,
    val subViewmodel: audiobible_viewmodel
) {

    /**
     * Not marked operator either, so it is called as .invoke(showActive).
     */
    @Composable
    fun invoke(
        showActive: Boolean
    ) {
        if (showActive) {
            // Copied into a local val because a property read from another object cannot be
            // smart-cast after a null check; when it is null, this branch composes nothing.
            val navControllerrs = utils.navControllerrs
            if (navControllerrs != null) {
                feedback(
                    navControllerrs,
                    mainActivity,
                    "",
                    { helpOpen.value = false }
                )
            }
        } else {
            // The bottomBar makes a different SubscriptionPlanContent call from the one in
            // SubscriptionScaffoldBody, because this one takes helpOpen and
            // restorePurchaseDialogue.
            Scaffold(
                topBar = {
                    SubscriptionScreenTopBarContent(
                        themeColor,
                        mainActivity,
                        isDark,
                        helpOpen
                    )
                },
                bottomBar = {
                    SubscriptionPlanContent(
                        subLocalViewmodel,
                        helpOpen,
                        themeColor,
                        mainActivity,
                        isDark,
                        isTab,
                        isLanscape,
                        showSnacState,
                        restorePurchaseDialogue
                    )
                },
                backgroundColor = backgroundModeColor
            ) { paddingvalue ->
                SubscriptionScaffoldBody(
                    subLocalViewmodel,
                    mainActivity,
                    textModeColor,
                    isTab,
                    screenWidth,
                    isDark,
                    isLanscape,
                    themeColor,
                    backgroundModeColor,
                    contentPadding,
                    coroutineScope,
                    subViewmodel,
                    showSnacState
                ).invoke(paddingvalue)
            }
        }
    }
}
