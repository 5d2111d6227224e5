/*
 * Runs the submit button of a single authentication screen that moves through login, sign-up,
 * sign-up code check, forgotten-password request, code check and password reset. LoginButtonAction
 * gets the screen's shared MutableState objects and its API helpers, and the same invoke draws one
 * button for every step. On click, onLoginClick picks a branch from the string resource id in
 * fieldObject.value.buttonText. Each branch validates the text fields, reports the first problem
 * through showSnacState, and otherwise calls LoginApis or SocialService_viewModel. The callbacks
 * of those calls move the screen to its next step by writing fieldObject and refilling the three
 * text-field states, so each step reads values that the step before it left there.
 */
package com.velrovan.bibledarbyenfrancais.view.loginscreen

import android.content.Context
import android.text.TextUtils
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.home.buttonClick
import com.velrovan.bibledarbyenfrancais.view.subscription.getSubscrption
import com.velrovan.bibledarbyenfrancais.view.subscription.loginType
import com.velrovan.bibledarbyenfrancais.view.subscription.subscriptionLoading
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.SocialService_viewModel

/**
 * The states passed in are owned by the calling screen and are both read and written here.
 * Replacing fieldObject.value changes which branch the next click takes. The three text states
 * change meaning from step to step; for example, field three holds the joined sign-up details
 * during sign-up verification and the email during password recovery.
 */
@Suppress("FunctionName")
internal class LoginButtonAction(
    private val isTab: Boolean,
    private val themeColor: Color,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val mainActivity: MainActivity,
    private val onValueChangeLoginLoader: (Boolean) -> Unit,
    private val loginApis: LoginApis,
    private val navController: NavHostController,
    private val donationBackPress: ((Boolean) -> Unit)?,
    private val socialServiceViewModel: SocialService_viewModel,
    private val loginSignUpLoadingAndOtpState: MutableState<OtpApiCall>,
    private val showSnacState: MutableState<snacBarViewDatas>,

    private val fieldObject: MutableState<LoginViewDetails>,
    private val textFieldOneObject: MutableState<String>,
    private val textFieldTwoObject: MutableState<String>,
    private val screenValidation: MutableState<TextFieldValidation>,
    private val alreadyAccountDeleted: MutableState<Boolean>,
    private val textFieldThreeObject: MutableState<String>,
    private val termsAndConditionAgree: MutableState<Boolean>,
) {
    /**
     * As an operator, invoke lets callers use an instance like a composable function. The button
     * is 55 dp tall when isTab is true and 45 dp otherwise, and it always fills the available
     * width.
     */
    @Composable
    operator fun invoke(fontSize: Int) {
        val buttonModifier = Modifier
            .height(if (isTab) 55.dp else 45.dp)
            .fillMaxWidth()

        val buttonColors = ButtonDefaults.buttonColors(backgroundColor = themeColor)

        // The click lambda is cached across recompositions and is rebuilt only when one of the
        // eight listed keys changes. The states are not keys, but the handler reads their .value
        // at click time, so it always sees the text that is current when the user taps.
        val onButtonClick: () -> Unit = remember(
            keyboardController, focusManager, mainActivity, onValueChangeLoginLoader,
            loginApis, navController, donationBackPress, socialServiceViewModel
        ) {
            {
                // All collaborators are passed explicitly even though they are also class
                // properties; inside onLoginClick the parameters shadow those properties.
                onLoginClick(
                    keyboardController, focusManager, mainActivity, onValueChangeLoginLoader,
                    loginApis, loginSignUpLoadingAndOtpState, socialServiceViewModel,
                    showSnacState, fieldObject, textFieldOneObject, textFieldTwoObject,
                    screenValidation, navController, donationBackPress,
                    alreadyAccountDeleted, textFieldThreeObject, termsAndConditionAgree
                )
            }
        }

        // The label row is built from mainActivity and the current fieldObject. It therefore
        // follows the same screen state that decides which branch a click runs.
        Button(
            onClick = onButtonClick,
            modifier = buttonModifier,
            shape = RoundedCornerShape(7.dp),
            colors = buttonColors,
            content = { with(LoginButtonRowContent(mainActivity, fieldObject)) { Content() } }
        )
    }

    // ──────────────────────────────────────────────────────────────────────────
    // onClick handler
    // ──────────────────────────────────────────────────────────────────────────
    private fun onLoginClick(
        keyboardController: SoftwareKeyboardController?,
        focusManager: FocusManager,
        mainActivity: MainActivity,
        onValueChangeLoginLoader: (Boolean) -> Unit,
        loginApis: LoginApis,
        loginSignUpLoadingAndOtpState: MutableState<OtpApiCall>,
        socialServiceViewModel: SocialService_viewModel,
        showSnacState: MutableState<snacBarViewDatas>,
        fieldObject: MutableState<LoginViewDetails>,
        textFieldOneObject: MutableState<String>,
        textFieldTwoObject: MutableState<String>,
        screenValidation: MutableState<TextFieldValidation>,
        navController: NavHostController,
        donationBackPress: ((Boolean) -> Unit)?,
        alreadyAccountDeleted: MutableState<Boolean>,
        textFieldThreeObject: MutableState<String>,
        termsAndConditionAgree: MutableState<Boolean>,
    ) {
        // The keyboard is dismissed and focus is cleared before anything else, so they happen even
        // when the click then stops for lack of a connection.
        keyboardController?.hide()
        focusManager.clearFocus()
        // With no connection, only the no-internet snackbar is shown. No validation runs and no
        // request is sent.
        if (!checkForInternet(mainActivity as Context)) {
            val msg = mainActivity.resources.getString(R.string.login_no_internet)
            showSnacState.value = snacBarViewDatas(msg, true)
            return
        }

        // The branch is chosen by the resource id of the button label, not by a route name. An id
        // that matches none of the five cases makes the click do nothing beyond the keyboard,
        // focus and connectivity steps above.
        when (fieldObject.value.buttonText) {
            // Login step: field one holds the email and field two the password.
            R.string.login_in -> {
                // The value stored here is true when field two, the password, is empty; it fills
                // the textFieldTwo error flag.
                val emailValidate = textFieldTwoObject.value.isNullOrEmpty()
                screenValidation.value =
                    TextFieldValidation(
                        textFieldOne = !(isValidEmail(textFieldOneObject.value)),
                        textFieldTwo = emailValidate
                    )
                // The error case is entered when the email fails isValidEmail or the password is
                // empty.
                if (screenValidation.value.textFieldOne
                    || textFieldTwoObject.value.isNullOrEmpty()
                ) {
                    // Only the first problem is reported, in this order: empty email, then
                    // malformed email, then empty password. For example, an empty email with an
                    // empty password reports only the empty-email message.
                    val validationMessage = if (textFieldOneObject.value.isNullOrEmpty()) {
                        mainActivity.resources.getString(R.string.empty_email)
                    } else if (screenValidation.value.textFieldOne)
                        mainActivity.resources.getString(R.string.invaild_email)
                    else if (textFieldTwoObject.value.isNullOrEmpty())
                        mainActivity.resources.getString(R.string.empty_password)
                    else ""
                    showSnacState.value = snacBarViewDatas(validationMessage, true)
                } else {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    onValueChangeLoginLoader(true)
                    // loginType is a shared value set to "1" before any request. The same value is
                    // then passed to UserLoginApi in both callbacks below.
                    loginType = "1"
                    // The login request goes out only after this pre-check on the email. A result
                    // of "0" marks the account as already pending deletion and stops the loader
                    // without logging in. A result of "1" continues to the normal login.
                    loginApis.CheckAccountisAlreadyTryToDelete(
                        textFieldOneObject.value,
                        onSuccess = { result ->
                            if (result == "0") {
                                // Setting this state lets the screen react to the pending
                                // deletion. The password is not sent in this case.
                                alreadyAccountDeleted.value = true
                                onValueChangeLoginLoader(false)
                            } else if (result == "1") {
                                // Normal login flow
                                loginApis.UserLoginApi(
                                    mainActivity, loginType, "",
                                    utils.GetDevice_UDID(context = mainActivity as Context),
                                    textFieldOneObject.value,
                                    textFieldTwoObject.value,
                                    "", "", "", navController = navController,
                                    onResult = { responce, _ ->
                                        onValueChangeLoginLoader(false)
                                        if (responce.result == "0") {
                                            // A response result of "0" means the server refused
                                            // the login, and its error text is shown as it
                                            // arrives.
                                            showSnacState.value = snacBarViewDatas(responce.error, true)
                                        } else {
                                            // The subscription loading flag is raised only when
                                            // the shared buttonClick value is "Sub Purchases".
                                            // When donationBackPress is absent, getSubscrption is
                                            // asked for "Loading" and otherwise gets an empty
                                            // mode.
                                            if (buttonClick == "Sub Purchases") {
                                                subscriptionLoading.value = true
                                            }
                                            getSubscrption(
                                                mainActivity,
                                                if (donationBackPress == null) "Loading" else ""
                                            )
                                        }
                                    },
                                    showLoader = true,
                                    onFinished = donationBackPress
                                )
                            }
                        },
                        onFailure = {
                            loginApis.UserLoginApi(
                                mainActivity, loginType, "",
                                utils.GetDevice_UDID(context = mainActivity as Context),
                                textFieldOneObject.value,
                                textFieldTwoObject.value,
                                "", "", "", navController = navController,
                                onResult = { responce, _ ->
                                    onValueChangeLoginLoader(false)
                                    if (responce.result == "0") {
                                        // In the failure path the same login call is made, but a
                                        // successful login always raises subscriptionLoading and
                                        // asks getSubscrption for "Stop". This differs from the
                                        // success path above.
                                        showSnacState.value = snacBarViewDatas(responce.error, true)
                                    } else {
                                        subscriptionLoading.value = true
                                        getSubscrption(mainActivity, "Stop")
                                    }
                                },
                                showLoader = true,
                                onFinished = donationBackPress
                            )
                        }
                    )
                }
            }

            // Sign-up step: field one is the name, field two the email and field three the
            // password. The terms-of-use agreement must also be set.
            R.string.signup -> {
                // Each flag is true when its check fails. The name is only checked for emptiness,
                // the email is trimmed before isValidEmail, and the terms flag is the inverse of
                // the agreement.
                screenValidation.value =
                    TextFieldValidation(
                        textFieldOne   = textFieldOneObject.value.isNullOrEmpty(),
                        textFieldTwo   = !(isValidEmail(textFieldTwoObject.value.trim())),
                        textFieldThree = !isValidPassword(textFieldThreeObject.value),
                        ifTermsAndConditionisAgree = !termsAndConditionAgree.value
                    )
                if (screenValidation.value.textFieldOne
                    || screenValidation.value.textFieldTwo
                    || screenValidation.value.textFieldThree
                    || screenValidation.value.ifTermsAndConditionisAgree
                ) {
                    // Messages follow field order: name, then email, then password, then terms.
                    // Within a field, an empty value is reported before a malformed one.
                    val validationMessage = if (screenValidation.value.textFieldOne) {
                        if (textFieldOneObject.value.isNullOrEmpty())
                            mainActivity.resources.getString(R.string.empty_username)
                        else
                            mainActivity.resources.getString(R.string.invalidusername)
                    } else if (screenValidation.value.textFieldTwo) {
                        if (textFieldTwoObject.value.isNullOrEmpty())
                            mainActivity.resources.getString(R.string.empty_email)
                        else
                            mainActivity.resources.getString(R.string.invaild_email)
                    } else if (screenValidation.value.textFieldThree) {
                        if (textFieldThreeObject.value.isNullOrEmpty())
                            mainActivity.resources.getString(R.string.empty_password)
                        else
                            mainActivity.resources.getString(R.string.password_validation_message)
                    } else
                        mainActivity.resources.getString(R.string.termsandcondition_agree)
                    showSnacState.value = snacBarViewDatas(validationMessage, true)
                } else {
                    // Both the shared isLoading flag in the code state and the screen loader are
                    // switched on before the code request.
                    loginSignUpLoadingAndOtpState.value =
                        loginSignUpLoadingAndOtpState.value.copy(isLoading = true)
                    onValueChangeLoginLoader(true)
                    // An empty Entered_otp makes this call a request to send a code to the trimmed
                    // email. The verify branch later calls the same method with the typed code.
                    socialServiceViewModel.getOTPandVerifyOTP(
                        textFieldTwoObject.value.trim().toString(),
                        Entered_otp = "",
                        onFailer = {
                            showSnacState.value = snacBarViewDatas(it, true)
                            loginSignUpLoadingAndOtpState.value =
                                loginSignUpLoadingAndOtpState.value.copy(isLoading = false)
                            onValueChangeLoginLoader(false)
                        },
                        onSuccess = {
                            if (it.result.equals("0")) {
                                // A result of "0" shows the server error but still applies the
                                // expiry time and clears isLoading. The screen stays on sign-up.
                                showSnacState.value = snacBarViewDatas(it.error, true)
                                // The expiry time falls back to 60 when expiry_time is null, empty
                                // or not all digits. For example, "120" gives 120, while "2m"
                                // gives 60.
                                loginSignUpLoadingAndOtpState.value =
                                    loginSignUpLoadingAndOtpState.value.copy(
                                        expiryTime = if (it.expiry_time.isNullOrEmpty() || !TextUtils.isDigitsOnly(
                                                it.expiry_time
                                            )
                                        ) 60 else it.expiry_time.toLong(),
                                        isLoading = false
                                    )
                            } else {
                                showSnacState.value = snacBarViewDatas(
                                    mainActivity.resources.getString(R.string.otp_send_successfully),
                                    true
                                )
                                // On success the countdown gets the same expiry fallback, and then
                                // the screen switches to the sign-up verify step.
                                loginSignUpLoadingAndOtpState.value =
                                    loginSignUpLoadingAndOtpState.value.copy(
                                        expiryTime = if (it.expiry_time.isNullOrEmpty() || !TextUtils.isDigitsOnly(
                                                it.expiry_time
                                            )
                                        ) 60 else it.expiry_time.toLong(),
                                        isLoading = false
                                    )
                                // Changing fieldObject makes the next click take the verify
                                // branch, whose authFlowState is not ForgettenPassword.
                                fieldObject.value = AuthScreen.SignUp_VerifyScreen.route
                                onValueChangeLoginLoader(false)
                                // name, email and password are kept together for the verify step
                                val registerDetails = textFieldOneObject.value + "," +
                                        textFieldTwoObject.value + "," +
                                        textFieldThreeObject.value
                                // The untrimmed email is moved into field one so that it matches
                                // exactly the email inside the joined string split later.
                                textFieldOneObject.value = textFieldTwoObject.value
                                textFieldTwoObject.value = ""
                                // Field three now carries "name,email,password" joined with
                                // commas, field one holds the email and field two is cleared for
                                // the code. The verify branch takes field three apart around the
                                // email in field one, as name and password may hold commas.
                                textFieldThreeObject.value = registerDetails
                            }
                        },
                        onLoader = {
                            onValueChangeLoginLoader(false)
                        }
                    )
                    // This reset runs right after the request call returns, without waiting for
                    // its callbacks. It clears every error flag that was set above.
                    screenValidation.value = TextFieldValidation()
                }
            }

            // Forgotten-password request: field two holds the email to send a reset code to.
            R.string.sendcode -> {
                screenValidation.value =
                    TextFieldValidation(
                        textFieldTwo = !(isValidEmail(textFieldTwoObject.value)),
                    )
                // Only the email is checked here; the other flags default in TextFieldValidation.
                if (!screenValidation.value.textFieldTwo) {
                    loginSignUpLoadingAndOtpState.value =
                        loginSignUpLoadingAndOtpState.value.copy(isLoading = true)

                    onValueChangeLoginLoader(true)
                    // onFinished clears both loaders, so they are turned off even when onSuccess
                    // gets an empty list and does nothing.
                    loginApis.forgetten_password(mainActivity,
                        textFieldTwoObject.value,
                        onSuccess = { responce ->
                            if (responce.isNotEmpty()) {
                                // The email moves to field three for the later verify and reset
                                // calls, and field two is cleared so the user can type the code
                                // there.
                                textFieldThreeObject.value = textFieldTwoObject.value
                                textFieldTwoObject.value = ""
                                showSnacState.value = snacBarViewDatas(
                                    mainActivity.resources.getString(R.string.otp_send_successfully),
                                    true
                                )
                                // Only the first element of the response list sets the expiry. The
                                // move to the verification step happens only when that element
                                // exists.
                                val single = responce.firstOrNull()
                                if (single != null) {
                                    loginSignUpLoadingAndOtpState.value =
                                        loginSignUpLoadingAndOtpState.value.copy(
                                            expiryTime = if (single.expiry_time.isNullOrEmpty() || !TextUtils.isDigitsOnly(
                                                    single.expiry_time
                                                )
                                            ) 60 else single.expiry_time.toLong(),
                                            isLoading = false
                                        )
                                    onValueChangeLoginLoader(false)
                                    // The next click will take the verify branch with
                                    // authFlowState ForgettenPassword.
                                    fieldObject.value = AuthScreen.ForgettenPasswordVerification.route
                                }
                            }
                        },
                        onError = {
                            showSnacState.value = snacBarViewDatas(it, true)
                            loginSignUpLoadingAndOtpState.value =
                                loginSignUpLoadingAndOtpState.value.copy(isLoading = false)
                            onValueChangeLoginLoader(false)
                        },
                        onFinished = {
                            loginSignUpLoadingAndOtpState.value =
                                loginSignUpLoadingAndOtpState.value.copy(isLoading = false)
                            onValueChangeLoginLoader(false)
                        }
                    )

                } else {
                    // An empty field is reported as a missing email; anything else that failed the
                    // check is reported as a malformed email.
                    val messageError =
                        if (textFieldTwoObject.value.isNullOrEmpty())
                            mainActivity.resources.getString(R.string.empty_email)
                        else
                            mainActivity.resources.getString(R.string.invaild_email)
                    showSnacState.value = snacBarViewDatas(messageError, true)

                }
            }

            // Both code checks share this label and are told apart by authFlowState. In each,
            // field two must hold exactly six characters; only the length is checked, not the kind
            // of characters.
            R.string.verify -> {
                if (fieldObject.value.authFlowState == AuthFlowState.ForgettenPassword) {
                    screenValidation.value =
                        TextFieldValidation(
                            textFieldTwo = textFieldTwoObject.value.length != 6
                        )
                    if (!screenValidation.value.textFieldTwo) {
                        onValueChangeLoginLoader(true)
                        // The six-character code is passed as phone, and the email kept in field
                        // three is passed as emailAndResult.
                        loginApis.forgettenPasswordOtp_Verify(
                            enter_otp = "1", phone = textFieldTwoObject.value ,
                            navHostController = mainActivity,
                            emailAndResult = textFieldThreeObject.value ,
                            onSuccess = {
                                if (it.body() != null) {
                                    // A body result of "1" clears the code field and moves to the
                                    // reset step; any other result shows the body's error, or an
                                    // empty message when it has none. When the body is null,
                                    // onSuccess changes nothing.
                                    if (it.body()?.result.equals("1")) {
                                        onValueChangeLoginLoader(false)
                                        textFieldTwoObject.value = ""
                                        fieldObject.value = AuthScreen.ForgettenPasswordReset.route
                                    } else {
                                        val msg: String? = it.body()?.error
                                        showSnacState.value = snacBarViewDatas(
                                            msg ?: "",
                                            true
                                        )
                                        onValueChangeLoginLoader(false)
                                    }
                                }
                            },
                            onError = {
                                onValueChangeLoginLoader(false)
                            }
                        )
                    } else {
                        // These two messages are fixed English text and do not come from string
                        // resources.
                        showSnacState.value = snacBarViewDatas(
                            if (textFieldTwoObject.value.isEmpty()) {
                                "Enter the OTP"
                            } else
                                "Enter the valid OTP",
                            true
                        )
                    }
                } else {
                    // Sign-up verification: field one holds the email, and field three holds
                    // "name,email,password" built by the sign-up branch.
                    screenValidation.value =
                        TextFieldValidation(
                            textFieldTwo = textFieldTwoObject.value.length != 6,
                        )
                    val email = textFieldOneObject.value
                    val firstname = textFieldThreeObject.value.substringBefore(",$email,")
                    val password = textFieldThreeObject.value.substringAfter(",$email,")
                    // The name and password are split out before validation, but they are used
                    // only when the code passes the length check.
                    if (!screenValidation.value.textFieldTwo) {
                        onValueChangeLoginLoader(true)
                        // Once the typed code is accepted, registration is sent with the name,
                        // email and password split out above. The loader setter is passed on as
                        // showLoader, and donationBackPress is passed on as onFinished.
                        socialServiceViewModel.getOTPandVerifyOTP(
                            email.trim().toString(),
                            Entered_otp = textFieldTwoObject.value,
                            onFailer = {
                                showSnacState.value = snacBarViewDatas(it, true)
                                onValueChangeLoginLoader(false)
                            },
                            onSuccess = {
                                loginApis.RegisterApi(
                                    navHostController = mainActivity,
                                    firstname = firstname,
                                    email_title = email,
                                    password = password,
                                    phoneno = "",
                                    showLoader = onValueChangeLoginLoader,
                                    navController = navController,
                                    onFinished = donationBackPress
                                )
                            },
                            onLoader = {
                                onValueChangeLoginLoader(false)
                            }
                        )

                    } else {
                        // This gives the same fixed English feedback as the forgotten-password
                        // case: a missing code versus a code that is not six characters long.
                        showSnacState.value = snacBarViewDatas(
                            if (textFieldTwoObject.value.isEmpty()) {
                                "Enter the OTP"
                            } else
                                "Enter the valid OTP",
                            true
                        )
                    }
                }
            }

            // Password reset: field one is the new password and field two its repetition. Field
            // three still holds the email that the send-code branch moved there.
            R.string.reset_password -> {
                // Field two is flagged when it fails the password rule or differs from field one.
                // A matching pair therefore passes only when both values satisfy isValidPassword.
                screenValidation.value =
                    TextFieldValidation(
                        textFieldOne = !(isValidPassword(textFieldOneObject.value)),
                        textFieldTwo = !(isValidPassword(textFieldTwoObject.value)) ||
                                textFieldTwoObject.value != textFieldOneObject.value
                    )

                if (!screenValidation.value.textFieldOne && !screenValidation.value.textFieldTwo) {
                    onValueChangeLoginLoader(true)
                    // The email in field three is sent as id together with the confirmed password.
                    // When the call finishes, the screen returns to login and all three fields are
                    // emptied so that no email or password carries over.
                    loginApis.SetNewPasswordApi(
                        navHostController = mainActivity,
                        id = textFieldThreeObject.value,
                        new_password = textFieldTwoObject.value,
                        onFinished = {
                            onValueChangeLoginLoader(false)
                            fieldObject.value = AuthScreen.Login.route
                            textFieldOneObject.value = ""
                            textFieldTwoObject.value = ""
                            textFieldThreeObject.value = ""
                        }
                    )

                } else {
                    // Empty fields are reported first, then a failed password rule on either
                    // field, and only then a mismatch. For example, "abc" against "abcd" gets the
                    // rule message if "abc" fails isValidPassword, even though the two values also
                    // differ.
                    val validationMessage = if (textFieldOneObject.value.isNullOrEmpty())
                        mainActivity.resources.getString(R.string.empty_password)
                    else if (textFieldTwoObject.value.isNullOrEmpty())
                        mainActivity.resources.getString(R.string.empty_password)
                    else if (!isValidPassword(textFieldOneObject.value) || !isValidPassword(
                            textFieldTwoObject.value
                        )
                    )
                        mainActivity.resources.getString(R.string.password_validation_message)
                    else {
                        if (textFieldOneObject.value != textFieldTwoObject.value)
                            mainActivity.resources.getString(R.string.password_not_matching)
                        else
                            ""
                    }

                    // The chosen message is shown even when no earlier condition matched.
                    showSnacState.value = snacBarViewDatas(validationMessage, true)

                }
            }
        }
    }
}
