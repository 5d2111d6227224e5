/*
 * Builds the login form by filling the slots of FieldViewTemeplate from the LoginViewDetails
 * currently held in fieldObject. The constructor gathers shared mutable states and passes the same
 * instances to every field, checkbox, content and action composable, so they all read and write
 * one form state. These states are the entered texts, validation, terms agreement, loader and OTP
 * state, snackbar and deleted-account flag. Every slot is chosen from fieldObject.value when
 * invoke runs. Assigning a new LoginViewDetails to fieldObject therefore recomposes the form into
 * a different layout, which is how the guest button switches screens.
 */
package com.velrovan.bibledarbyenfrancais.view.loginscreen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.SocialService_viewModel

/**
 * Holds only dependencies and keeps no state of its own; all changes go through the MutableState
 * arguments.
 */
internal class LoginFormContent(
    private val mainActivity: MainActivity,
    private val isTab: Boolean,
    private val fieldObject: MutableState<LoginViewDetails>,
    private val fontFamily: FontFamily,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val textFieldOneObject: MutableState<String>,
    private val screenvalidation: MutableState<TextFieldValidation>,
    private val textFieldThreeObject: MutableState<String>,
    private val textFieldTwoObject: MutableState<String>,
    private val termsAndConditionAgree: MutableState<Boolean>,
    private val onValueChangeLoginLoader: (Boolean) -> Unit,
    private val loginApis: LoginApis,
    private val navController: NavHostController,
    private val donationBackPress: ((Boolean) -> Unit)?,
    private val socialserviceViewmodel: SocialService_viewModel,
    private val loginSignUpLoadingAndOtpState: MutableState<OtpApiCall>,
    private val showSnacState: MutableState<snacBarViewDatas>,
    private val alreadyAccountDeleted: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(themeColor: Color, modifier: Modifier) {
        // The arguments come in this order: title and short description resolved from resource
        // ids, field one, field two, field three, terms check, main content, guest button, bottom
        // content, action buttons, tablet flag and modifier. Fields one and two, the guest button
        // and the bottom content pass null when disabled. Field three is never null: it shows
        // LoginViewFieldThreePlaceholder when disabled, so that slot always renders something.
        FieldViewTemeplate(
            mainActivity.resources.getString(fieldObject.value.title),
            mainActivity.resources.getString(fieldObject.value.shortDesc),
            // Null when the first field is disabled, so the template can leave that slot out.
            if (fieldObject.value.firstTextFieldData.isEnable()) {
                { LoginViewFieldOne(fontFamily,keyboardController,focusManager,fieldObject,textFieldOneObject,screenvalidation,textFieldThreeObject,textFieldTwoObject,themeColor,mainActivity).run { Content() } }
            } else null,
            if (fieldObject.value.secondTextFieldData.isEnable()) {
                { LoginViewFieldTwo(fontFamily,keyboardController,focusManager,fieldObject,textFieldTwoObject,screenvalidation,mainActivity).run { Content() } }
            } else null,
            if (!fieldObject.value.thirdTextFieldData.isEnable()) {
                { LoginViewFieldThreePlaceholder(fieldObject).Content() }
            } else {
                { LoginViewFieldThree(fontFamily,keyboardController,focusManager,
                    textFieldThreeObject,fieldObject,screenvalidation,mainActivity).run { Content() } }
            }
            ,
            { LoginViewTermsCheck(keyboardController,fieldObject,termsAndConditionAgree,screenvalidation).Content() },
            {
                // Gets the same state objects as the fields, so it works on the values the user
                // typed along with the current validation and terms agreement.
                LoginContentLambda(
                    isTab,themeColor,keyboardController,focusManager,mainActivity,onValueChangeLoginLoader,loginApis,
                    navController,donationBackPress,socialserviceViewmodel,loginSignUpLoadingAndOtpState,
                    showSnacState,fieldObject,textFieldOneObject,textFieldTwoObject,screenvalidation,
                    alreadyAccountDeleted,textFieldThreeObject,termsAndConditionAgree
                ).Content()
            },
            if (fieldObject.value.loginAsGuestEnable) {
                {
                    // Replaces the whole form descriptor with loginFrancHoover rather than editing
                    // one field, so the template recomposes with that descriptor's title, fields
                    // and buttons.
                    TextButton(
                        onClick = { fieldObject.value = loginFrancHoover },
                        colors = androidx.compose.material3.ButtonDefaults.textButtonColors(
                            contentColor = White
                        )
                    ) {
                        // The label is looked up by key through mainActivityResoursce and is 22 sp
                        // on tablets and 14 sp otherwise.
                        androidx.compose.material3.Text(
                            "continueAsGuest".mainActivityResoursce(mainActivity),
                            fontFamily = fontFamily,
                            fontSize = if (isTab) 22.sp else 14.sp
                        )
                    }
                    // The spacing belongs to this slot, so it disappears together with the button
                    // when guest login is disabled.
                    Spacer(Modifier.height(10.dp))
                }
            } else null
            ,
            if (fieldObject.value.bottomContentvalue != BottomContentState.Empty) {
                { LoginViewBottomContent(keyboardController,focusManager,mainActivity,fieldObject,
                    textFieldOneObject,textFieldTwoObject,textFieldThreeObject,screenvalidation,termsAndConditionAgree).Content() }
            } else null,
            {
                // Shares the loader callback, LoginApis, OTP state and snackbar state with
                // LoginContentLambda, so both work on the same request and message state.
                LoginActionButtons(mainActivity,socialserviceViewmodel,onValueChangeLoginLoader,loginApis,
                    loginSignUpLoadingAndOtpState,themeColor,fieldObject,screenvalidation,
                    textFieldOneObject,textFieldTwoObject,textFieldThreeObject,showSnacState).Content()
            },
            isTab,
            modifier
        )
    }
}
