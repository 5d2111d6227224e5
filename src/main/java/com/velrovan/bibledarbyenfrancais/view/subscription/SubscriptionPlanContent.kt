package com.velrovan.bibledarbyenfrancais.view.subscription

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.loginscreen.snacBarViewDatas
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Renders the subscription footer bar, wiring its buttons to purchase, restore, privacy and
 * learn-more actions.
 */
@Composable
fun SubscriptionPlanContent(
    subLocalViewmodel: subscriptionlocalViewmodel,
    helpOpen: MutableState<Boolean>,
    backColor: Color,
    mainActivity: MainActivity,
    isDarkTheme: Boolean,
    isTablet: Boolean,
    isLandscape: Boolean,
    showSnacState: MutableState<snacBarViewDatas>,
    restorePurchaseDialogueShow: MutableState<Boolean>
) {
    // While help is open the footer is not composed at all, so it disappears at once with no fade.
    val showFooter = !helpOpen.value
    
    if (showFooter) {
        // The bar shows only while the plan is not expired, fading in and out linearly over 1200
        // ms.
        AnimatedVisibility(
            visible = !subLocalViewmodel.isPlanExpired(),
            enter = fadeIn(animationSpec = tween(durationMillis = 1200, easing = LinearEasing)),
            exit = fadeOut(animationSpec = tween(durationMillis = 1200, easing = LinearEasing))
        ) {
            val isPlanSelected = selectedplan != ""
            
            SubScriptionbottomBar(
                backColor = backColor,
                isPlanSelected = isPlanSelected,
                onSubscriptionButtonClick = {
                    val context = mainActivity as Context
                    if (checkForInternet(context)) {
                        // A purchase starts only once plan details have been loaded; otherwise a
                        // generic error toast is shown.
                        if (selectPlanDetails != null) {
                            // With no navigation controller registered, the tap does nothing.
                            utils.navControllerrs?.let {
                                subLocalViewmodel.purchasePlan(it, mainActivity, selectedplan)
                            }
                        } else {
                            val mess = mainActivity.resources.getString(R.string.label_something_went_wrong)
                            utils.ToastMessage(context, mess)
                        }
                    } else {
                        // copy keeps the other snackbar fields and only replaces the message and
                        // visibility.
                        showSnacState.value = showSnacState.value.copy(
                            message = mainActivity.resources.getString(R.string.no_internet),
                            show = true
                        )
                    }
                },
                onLearnMoreClick = {
                    subscriptionBottomBarContent(isLandscape, isTablet)
                },
                isDarkTheme = isDarkTheme,
                onRestoreClick = {
                    restorePurchaseDialogueShow.value = true
                },
                onPrivacyClick = {
                    if (utils.navControllerrs != null) {
                        // The null check just above makes this assertion hold on the main thread.
                        utils.navControllerrs!!.navigate(Screen.settingMenuprivacyandterms.route)
                    }
                },
                isTablet = isTablet,
                isLandscape = isLandscape
            )
        }
    }
}
