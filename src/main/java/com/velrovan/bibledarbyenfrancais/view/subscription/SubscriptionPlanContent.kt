/*
 * Builds the two halves of the subscription screen: a purchase footer, and a body that shows
 * either the active subscription or the plan list. The body's plan-click handler stores the chosen
 * label in selectedplan and its PlanDetails in SelectPlanDetails. The footer reads both values: it
 * enables its button once a label exists and buys only when details are present. The body's retry
 * action and the loader share one remembered connectivity state, so a reload can switch the list
 * between its offline and online views.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.audiobible_viewmodel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
    // The footer is hidden while help is open; otherwise it fades in and out over 1.2 seconds as
    // the plan's expiry state changes.
    val showFooter = !helpOpen.value
    
    if (showFooter) {
        AnimatedVisibility(
            visible = !subLocalViewmodel.isPlanExpired(),
            enter = fadeIn(animationSpec = tween(durationMillis = 1200, easing = LinearEasing)),
            exit = fadeOut(animationSpec = tween(durationMillis = 1200, easing = LinearEasing))
        ) {
            // An empty label means no plan is chosen, which keeps the buy button disabled.
            val isPlanSelected = selectedplan != ""
            
            SubScriptionbottomBar(
                themeColor = backColor,
                enabled = isPlanSelected,
                onClickButton = {
                    val context = mainActivity as Context
                    if (checkForInternet(context)) {
                        // The loader sets only the label from the server's recommendation, so the
                        // purchase goes ahead once a plan tap in the list has stored its
                        // PlanDetails; otherwise the user gets a generic error toast.
                        if (SelectPlanDetails != null) {
                            // The purchase runs only when a navigation controller is available;
                            // with none, the tap does nothing.
                            utils.navControllerrs?.let {
                                subLocalViewmodel.purchasePlan(it, mainActivity, selectedplan)
                            }
                        } else {
                            val mess = mainActivity.resources.getString(R.string.label_something_went_wrong)
                            utils.ToastMessage(context, mess)
                        }
                    } else {
                        // copy keeps the snackbar's other fields, and only sets the offline title
                        // and shows it.
                        showSnacState.value = showSnacState.value.copy(
                            title = mainActivity.resources.getString(R.string.no_internet),
                            isEnable = true
                        )
                    }
                },
                tabSpacer = {
                    SubscriptionSpacer(isLandscape, isTablet)
                },
                isDark = isDarkTheme,
                askRestoreButton = {
                    restorePurchaseDialogueShow.value = true
                },
                navigateToTermsAndCondition = {
                    if (utils.navControllerrs != null) {
                        utils.navControllerrs!!.navigate(Screen.settingMenuprivacyandterms.route)
                    }
                },
                isTab = isTablet,
                isLanscape = isLandscape
            )
        }
    }
}

/**
 * Holds the layout, theme and view-model inputs for the screen body, so invoke can be called with
 * just the subscription flag.
 */
class SubscriptionPlanContent(
    val mainActivity: MainActivity,
    val paddingValues: PaddingValues,
    val textModeColor: Color,
    val isTab: Boolean,
    val screenWidth: Int,
    val isDark: Boolean,
    val isLanscape: Boolean,
    val themeColor: Color,
    val subLocalViewmodel: subscriptionlocalViewmodel,
    val backgroundModeColor: Color,
    val contentPadding: Float,
    val coroutineScope: CoroutineScope,
    val subViewmodel: audiobible_viewmodel,
    val showSnacState: MutableState<snacBarViewDatas>
) {

    @Composable
    fun invoke(
        showActive: Boolean
    ) {
        if (showActive) {
            // Formats the stored expiry time as an abbreviated month, a two-digit day and a
            // four-digit year in the device locale.
            val dateFormat = SimpleDateFormat("MMM dd yyyy", Locale.getDefault())
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = utils.sharedHelper.getLong(
                mainActivity,
                "subcribtion_valid"
            )
            // The heading joins the stored subscription date text with the plan label. The card is
            // 400dp wide on tablets and 250dp otherwise, and in dark theme its blue is softened to
            // 20% alpha over white.
            AfterSubContent(
                Modifier.padding(paddingValues),
                utils.sharedHelper.getString(
                    utils.activity!!,
                    "subcribtion_date"
                ) + " " + mainActivity.resources.getString(R.string.sub_plan)
                ,
                "",
                dateFormat.format(
                    calendar.timeInMillis
                ),
                textModeColor,
                if (isTab) 400.dp else 250.dp,
                isTab,
                screenWidth,
                if (isDark) Color.Blue.copy(alpha = 0.2f).compositeOver(
                    (Color.White)
                ) else Color.Blue,
                isLanscape
            )
        } else {
            // remember checks connectivity once, on first composition; after that, only the
            // loader's writes on retry update it.
            val isConnected = remember {
                mutableStateOf(
                    checkForInternet((utils.activity!!))
                )
            }
            SubscriptionContent(
                themeColor,
                subLocalViewmodel,
                isTab,
                Modifier.padding(paddingValues).background(backgroundModeColor),
                textModeColor,
                contentPadding.dp,
                { i: Int, option: PlanDetails ->
                    selectedplan =
                        mainActivity.resources.getString(option.monthName)
                    SelectPlanDetails = option
                },
                selectedplan,
                isDark,
                {

                    // Retry reuses isConnected, so the loader's fresh connectivity result
                    // recomposes this list.
                    coroutineScope.launch {
                        subscriptionPlanLoader(
                            mainActivity,
                            subLocalViewmodel,
                            subViewmodel,
                            isConnected,
                            showSnacState
                        )

                    }

                },
                isConnected.value,
                isLanscape
            )
        }
    }
}
