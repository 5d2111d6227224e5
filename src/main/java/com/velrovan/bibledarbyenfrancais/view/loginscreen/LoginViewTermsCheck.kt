/*
 * Shows the terms and privacy agreement checkbox, but only while fieldObject holds a value equal
 * to the sign-up route. Its checked state and error flag are caller-owned holders. Each link click
 * sets termsandConditionAndPrivacypolicy.targetState to true, writes a page index into the shared
 * pageis state, and then hides the keyboard.
 */
package com.velrovan.bibledarbyenfrancais.view.loginscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.velrovan.bibledarbyenfrancais.view.pageis

class LoginViewTermsCheck(private val keyboardController: SoftwareKeyboardController?,
                          private val fieldObject: MutableState<LoginViewDetails>,
                          private val termsAndConditionAgree: MutableState<Boolean>,
                          private val screenvalidation: MutableState<TextFieldValidation>,) {
    @Composable
    fun Content() {
        if (fieldObject.value == AuthScreen.SignUp.route) {
            // The terms link writes page 0 and the privacy link writes page 1. On any other
            // screen, nothing is composed here.
            agreesCondition(
                isAgree = termsAndConditionAgree.value,
                onAgreeChange = { termsAndConditionAgree.value = it },
                isError = screenvalidation.value.ifTermsAndConditionisAgree,
                onTermsAndConditionClick = {
                    termsandConditionAndPrivacypolicy.targetState = true
                    pageis.value = 0
                    keyboardController?.hide()
                },
                onPrivacyPolicyClick = {
                    termsandConditionAndPrivacypolicy.targetState = true
                    pageis.value = 1
                    keyboardController?.hide()
                },

                )
        }

    }
}
