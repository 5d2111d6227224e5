/*
 * Builds the three click handlers for the login screen's action buttons and passes them, with the
 * current view details and the OTP state holder, to ButtonTopContentComponets. One handler
 * switches the form to the forgotten-password route and clears validation and all three text
 * fields. The other two first call checkForInternet and only post a snack bar when it reports no
 * connection. Otherwise they set isOtpPending, call either getOTPandVerifyOTP or
 * forgetten_password with a trimmed field value, and clear the flag from their callbacks while
 * storing an otpTimer taken from expiry_time. All state lives in MutableState holders supplied by
 * the caller, so writes here recompose whatever reads them.
 */
package com.velrovan.bibledarbyenfrancais.view.loginscreen

import androidx.compose.runtime.Composable
import android.text.TextUtils
import android.widget.Toast

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.SocialService_viewModel

internal class LoginActionButtons(
    val mainActivity: MainActivity,
    val socialServiceViewmodel: SocialService_viewModel,
    val onValueChangeLoginLoader:(Boolean)->Unit ,
    val loginApis: LoginApis,
    val loginSignUpLoadingAndOtpState: MutableState<OtpApiCall>,
    val themeColor: Color,
    val fieldObjectState: MutableState<LoginViewDetails>,
    val screenValidationState: MutableState<TextFieldValidation>,
    val textFieldOneState: MutableState<String>,
    val textFieldTwoState: MutableState<String>,
    val textFieldThreeState: MutableState<String>,
    val showSnacState: MutableState<snacBarViewDatas>
) {
    @Composable
    fun Content() {
        // Remembered without keys, so the lambda keeps the state holders captured on the first
        // composition.
        val forgetClick = remember {
            {
                // The view details change first, then validation and the three fields are reset,
                // so the forgotten-password form opens empty with no error state carried over.
                fieldObjectState.value = AuthScreen.ForgettenPassword.route
                screenValidationState.value = TextFieldValidation()
                textFieldOneState.value = ""
                textFieldTwoState.value = ""
                textFieldThreeState.value = ""
            }
        }

        // Rebuilt only when the activity, view model or loader callback changes; the other
        // captured holders are the ones present when it was built.
        val signUpClcik = remember(mainActivity, socialServiceViewmodel, onValueChangeLoginLoader) {
            {
                // With no connection only the snack bar is set; no request is made and
                // isOtpPending is left untouched.
                if (checkForInternet(mainActivity).not()) {
                    showSnacState.value = snacBarViewDatas(
                        mainActivity.resources.getString(
                            R.string.login_no_internet
                        ), true
                    )
                } else {
                    // copy keeps otpTimer and the other fields, changing only the pending flag
                    // before the request starts.
                    loginSignUpLoadingAndOtpState.value = loginSignUpLoadingAndOtpState.value.copy(
                        isOtpPending = true
                    )
                    // the email kept in field one is sent for the OTP; field three's name may
                    // hold commas
                    socialServiceViewmodel.getOTPandVerifyOTP(
                        textFieldOneState.value.trimEnd()
                            .trimStart(), "",
                        {
                            // This first callback only clears the pending flag and leaves otpTimer
                            // as it was.
                            loginSignUpLoadingAndOtpState.value =
                                loginSignUpLoadingAndOtpState.value.copy(
                                    isOtpPending = false
                                )
                        }, {
                            Toast.makeText(
                                mainActivity,
                                "Otp Send Successfully ",
                                Toast.LENGTH_SHORT
                            ).show()
                            // Only a non-empty, digits-only expiry_time is used: "120" gives 120L,
                            // while null, "" or "2m" all give the 60L default; isNullOrEmpty runs
                            // first, so the empty string never reaches isDigitsOnly.
                            loginSignUpLoadingAndOtpState.value = loginSignUpLoadingAndOtpState.value.copy(
                                otpTimer = if (it.expiry_time.isNullOrEmpty() || TextUtils.isDigitsOnly(
                                        it.expiry_time
                                    )
                                        .not()
                                ) 60L else it.expiry_time.toLong(), isOtpPending = false
                            )
                        }, {
                            // The third callback turns off the loader through
                            // onValueChangeLoginLoader and does not touch isOtpPending.
                            onValueChangeLoginLoader(false)
                        }
                    )
                }
            }
        }
        // Keyed on the activity and loginApis only, like the sign-up handler with its own keys.
        val forgetPasswordClcik = remember(mainActivity, loginApis) {
            {
                if (checkForInternet(mainActivity).not()) {
                    showSnacState.value = snacBarViewDatas(
                        mainActivity.resources.getString(
                            R.string.login_no_internet
                        ), true
                    )
                } else {
                    // Set before the call; onError, isLoadingResponce and the catch block each
                    // clear it, while onResponce clears it only when the list has a first element.
                    loginSignUpLoadingAndOtpState.value =
                        loginSignUpLoadingAndOtpState.value.copy(isOtpPending = true)
                    try {
                        // Field three is sent with whitespace removed from both ends.
                        loginApis. forgetten_password(mainActivity, textFieldThreeState.value.trimEnd().trimStart(),
                            onResponce = { responce ->
                                if (responce.isNotEmpty()) {
                                    // Only the first entry of the response list is used; any
                                    // others are ignored.
                                    responce.firstOrNull()
                                        ?.let {
                                            // The same rule as sign-up: "45" gives 45L, and null,
                                            // "" or "abc" give 60L; the ?: "0" fallback is never
                                            // reached because null has already been ruled out.
                                            loginSignUpLoadingAndOtpState.value =
                                                loginSignUpLoadingAndOtpState.value.copy(
                                                    otpTimer = if (!it.expiry_time.isNullOrEmpty() && TextUtils.isDigitsOnly(
                                                            it.expiry_time
                                                        )
                                                    ) (it.expiry_time ?: "0").toLong() else 60L,
                                                    isOtpPending = false
                                                )
                                        }
                                }
                            },
                            onError = {
                                loginSignUpLoadingAndOtpState.value =
                                    loginSignUpLoadingAndOtpState.value.copy(isOtpPending = false)
                            },
                            isLoadingResponce = {
                                loginSignUpLoadingAndOtpState.value =
                                    loginSignUpLoadingAndOtpState.value.copy(isOtpPending = false)
                            }
                        )
                    } catch (e: Exception) {
                        // An exception thrown while making the call clears the pending flag, so
                        // the button doesn't stay in its pending state.
                        loginSignUpLoadingAndOtpState.value =
                            loginSignUpLoadingAndOtpState.value.copy(isOtpPending = false)
                        e.printStackTrace()
                    }
                }
            }
        }
        // fieldObjectState is read here, so Content recomposes when the view details change; the
        // OTP state is passed as its holder so the callee can read it itself.
        ButtonTopContentComponets(
            forgetClick,signUpClcik, forgetPasswordClcik, fieldObjectState.value, loginSignUpLoadingAndOtpState, themeColor
        )
    }


}
