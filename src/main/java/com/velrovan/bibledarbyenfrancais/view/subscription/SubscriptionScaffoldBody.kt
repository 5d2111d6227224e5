/*
 * Wraps the subscription plan content in AnimateContentComposent, passing it the plan-expiry flag
 * from subLocalViewmodel and a lambda that builds SubscriptionPlanContent from the stored
 * constructor values plus the Scaffold padding. The class only holds those values, and nothing is
 * composed until invoke runs inside a composition.
 */
package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.loginscreen.AnimateContentComposent
import com.velrovan.bibledarbyenfrancais.view.loginscreen.snacBarViewDatas
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.audiobible_viewmodel
import kotlinx.coroutines.CoroutineScope

class SubscriptionScaffoldBody(
    val subLocalViewmodel: subscriptionlocalViewmodel,
    val mainActivity: MainActivity,
    val textModeColor: Color,
    val isTab: Boolean,
    val screenWidth: Int,
    val isDark: Boolean,
    val isLanscape: Boolean,
    val themeColor: Color,
    val backgroundModeColor: Color,
    val contentPadding: Float,
    val coroutineScope: CoroutineScope,
    val subViewmodel: audiobible_viewmodel,
    val showSnacState: MutableState<snacBarViewDatas>
) {

    /**
     * Not marked operator, so callers must write .invoke(paddingvalue) rather than call the
     * instance directly; paddingvalue is the only input not fixed at construction.
     */
    @Composable
    fun invoke(
        paddingvalue: PaddingValues
    ) {
        // The Boolean the lambda receives is passed unchanged to SubscriptionPlanContent.invoke,
        // and a new SubscriptionPlanContent is built each time the lambda runs.
        AnimateContentComposent(
            { showActive: Boolean ->
                SubscriptionPlanContent(
                    mainActivity,
                    paddingvalue,
                    textModeColor,
                    isTab,
                    screenWidth,
                    isDark,
                    isLanscape,
                    themeColor,
                    subLocalViewmodel,
                    backgroundModeColor,
                    contentPadding,
                    coroutineScope,
                    subViewmodel,
                    showSnacState
                ).invoke(showActive)
            },
            subLocalViewmodel.isPlanExpired()
        )
    }
}
