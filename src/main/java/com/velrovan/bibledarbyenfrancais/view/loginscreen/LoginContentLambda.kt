/*
 * Animates the login action area as the view details change. AnimateContentComposent is keyed on
 * the current buttonText resource id. For each Int it hands over, a LoginButtonAction is built
 * from all the stored dependencies and invoked with that Int. The class only carries the screen's
 * state holders and callbacks through, reading fieldObjectState and writing nothing itself.
 */
package com.velrovan.bibledarbyenfrancais.view.loginscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.SocialService_viewModel

internal class LoginContentLambda(
    val isTab: Boolean,
    val themeColor: Color,
    val keyboardController: SoftwareKeyboardController?,
    val focusManager: FocusManager?,
    val mainActivity: MainActivity,
    val onValueChangeLoginLoader: (Boolean) -> Unit,
    val loginApis: LoginApis,
    val navController: NavHostController,
    val donationBackPress: ((Boolean) -> Unit)?,
    val socialServiceViewmodel: SocialService_viewModel,
    val loginSignUpLoadingAndOtpState: MutableState<OtpApiCall>,
    val showSnacState: MutableState<snacBarViewDatas>,
    val fieldObjectState: MutableState<LoginViewDetails>,
    val textFieldOneState: MutableState<String>,
    val textFieldTwoState: MutableState<String>,
    val screenValidationState: MutableState<TextFieldValidation>,
    val alreadyAccountDeletedState: MutableState<Boolean>,
    val textFieldThreeState: MutableState<String>,
    val termsAndConditionAgreeState: MutableState<Boolean>
) {
    @Composable
    fun Content() {
        // A new LoginButtonAction is built each time this lambda runs, holding the current
        // constructor values; the Int given to the result is whatever AnimateContentComposent
        // passes in.
        AnimateContentComposent({ it: Int ->
            LoginButtonAction(
                isTab,
                themeColor,
                keyboardController,
                focusManager!!,
                mainActivity,
                onValueChangeLoginLoader,
                loginApis,
                navController,
                donationBackPress,
                socialServiceViewmodel,
                loginSignUpLoadingAndOtpState,
                showSnacState,
                fieldObjectState,
                textFieldOneState,
                textFieldTwoState,
                screenValidationState,
                alreadyAccountDeletedState,
                textFieldThreeState,
                termsAndConditionAgreeState
            )(it)
        },
            targetState = fieldObjectState.value.buttonText
        )
    }

}
