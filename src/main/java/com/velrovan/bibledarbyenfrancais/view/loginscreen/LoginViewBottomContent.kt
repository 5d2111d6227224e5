/*
 * Wires the login screen's bottom buttons to shared Compose state by rendering BottomContentView
 * with localized labels and three click handlers. Each handler hides the keyboard, clears focus,
 * swaps the LoginViewDetails in fieldObject for another route and resets the text values and
 * validation flags, so the next screen starts empty and free of errors. The back handler acts only
 * inside the forgotten-password flow, and it picks its target from the current title resource.
 */
package com.velrovan.bibledarbyenfrancais.view.loginscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R

/**
 * The caller owns all of this state, and this class only reads and writes the MutableState
 * holders. Each write recomposes every composable that reads the same holder.
 */
class LoginViewBottomContent(private val keyboardController: SoftwareKeyboardController?,
                             private val focusManager: FocusManager,
                             private val mainActivity: MainActivity,
                             private val fieldObject: MutableState<LoginViewDetails>,
                             private val textFieldOneObject: MutableState<String>,
                             private val textFieldTwoObject: MutableState<String>,
                             private val textFieldThreeObject: MutableState<String>,
                             private val screenvalidation: MutableState<TextFieldValidation>,
                             private val termsAndConditionAgree: MutableState<Boolean>,
) {

    @Composable
    fun Content() {
        // Labels are looked up in the activity's resources on each recomposition. The handlers
        // come from remember, so the same lambda instances are passed down while the keyboard
        // controller and focus manager stay the same.
        BottomContentView(bottomContentvalue = fieldObject.value.bottomContentvalue ,
            bottomContentButtonAction = bottomContentButtonAction(),
            bottomContentOutlineButtonAction = bottomContentOutlineButtonAction(),
            bottomContentBackButtonAction = goBackFromFlow(),
            bottomContentButtonStringSIGN = mainActivity.resources.getString(R.string.donothaveaccountsignin),
            bottomContentOutlineButtonStringIN = mainActivity.resources.getString(R.string.signup),
            bottomContentBackButtonText = mainActivity.resources.getString(R.string.go_back),
            switchingViewText = mainActivity.resources.getString(R.string.logincontextText),
            titleTextForCheck = mainActivity.resources.getString(R.string.login_in),
        )
    }
    /**
     * This is keyed only on the keyboard controller and focus manager. The lambda still sees
     * current values because it reads each holder's value when clicked, not when it is created.
     */
    @Composable
    private fun bottomContentButtonAction(): () -> Unit = remember(keyboardController, focusManager) {
        {
            keyboardController?.hide()
            focusManager.clearFocus()
            fieldObject.value = AuthScreen.Login.route
            textFieldOneObject.value = ""
            textFieldTwoObject.value = ""
            textFieldThreeObject.value = ""
            screenvalidation.value = TextFieldValidation()
            // Clears the agreement flag, so returning to sign-up later shows it unchecked.
            termsAndConditionAgree.value = false
        }
    }
    @Composable
    private fun bottomContentOutlineButtonAction(): () -> Unit = remember(keyboardController, focusManager) {
        {
            keyboardController?.hide()
            focusManager.clearFocus()
            fieldObject.value = AuthScreen.SignUp.route
            textFieldOneObject.value = ""
            textFieldTwoObject.value = ""
            textFieldThreeObject.value = ""
            // Unlike the login action, this leaves termsAndConditionAgree as it is.
            screenvalidation.value = TextFieldValidation()

        }
    }

    @Composable
    private fun goBackFromFlow(): () -> Unit = remember(keyboardController, focusManager) {
        {
            // Outside the forgotten-password flow the back action does nothing, and a title not
            // listed below does nothing either.
            if (fieldObject.value.authFlowState == AuthFlowState.ForgettenPassword) {
                when (fieldObject.value.title) {
                    R.string.forget_password -> {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                        textFieldOneObject.value = ""
                        textFieldTwoObject.value = ""
                        textFieldThreeObject.value = ""
                        screenvalidation.value = TextFieldValidation()
                        fieldObject.value = AuthScreen.Login.route
                    }
                    R.string.verification -> {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                        fieldObject.value = AuthScreen.ForgettenPassword.route
                        screenvalidation.value = TextFieldValidation()
                        // Moves the third field's text into the second field before clearing it.
                        // For example, if field three holds "abc", going back leaves field two
                        // holding "abc" and field three empty.
                        textFieldTwoObject.value = textFieldThreeObject.value
                        textFieldThreeObject.value = ""
                    }

                    // Same steps as the verification branch, so both later steps return to the
                    // forgotten-password screen.
                    R.string.reset_password -> {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                        fieldObject.value = AuthScreen.ForgettenPassword.route
                        screenvalidation.value = TextFieldValidation()
                        textFieldTwoObject.value = textFieldThreeObject.value
                        textFieldThreeObject.value = ""
                    }
                }
            }
        }
    }

}
