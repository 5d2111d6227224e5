/*
 * Describes the screens of the login, sign-up and password-reset flows and draws them in Compose.
 * Each screen is one LoginViewDetails value from AuthScreen. LoginForm holds it in a single
 * MutableState, so switching screens means assigning another route. The field, button and bottom
 * composables read that state to pick texts, keyboards and callbacks. The entered texts, the error
 * flags and the code-request state live in separate MutableState holders created by LoginForm and
 * shared with every child. optionActions then merges or replaces the local bookmarks, notes and
 * highlights once a user id is stored.
 */
package com.velrovan.bibledarbyenfrancais.view.loginscreen

import android.util.Patterns
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.activity.compose.BackHandler
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Bookmarks
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.NoteEntity
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.versecolorSaver
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.SocialService_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import kotlinx.coroutines.delay

// One text field of an auth screen.
data class TextFieldData(val enable: Boolean = false, val keyboardType: KeyboardType = KeyboardType.Text) {
    /**
     * LoginFormContent uses this to pass null for the first and second slots and a placeholder for
     * the third, so a disabled field is never drawn.
     */
    fun isEnable() = enable
}

/**
 * Groups the six screens into three flows; ButtonTopContentComponets uses it to pick which resend
 * callback the code screens call.
 */
enum class AuthFlowState { Login, SignUp, ForgettenPassword }

/**
 * Empty gives no bottom slot in LoginFormContent and draws nothing in BottomContentView; the other
 * three pick which links appear under the form.
 */
enum class BottomContentState { Empty, Login, SignUp, GoBack }

// What an auth screen shows: its texts, which of the three fields are open, and its button.
data class LoginViewDetails(
    val title: Int,
    val shortDesc: Int,
    val firstTextFieldData: TextFieldData,
    val secondTextFieldData: TextFieldData,
    val thirdTextFieldData: TextFieldData,
    val buttonText: Int,
    val bottomContentvalue: BottomContentState,
    val authFlowState: AuthFlowState,
    val loginAsGuestEnable: Boolean = false
)

/**
 * Shared field settings. Because TextFieldData is a data class, two enabled Email fields compare
 * equal wherever LoginViewDetails values are compared.
 */
private val emailField = TextFieldData(true, KeyboardType.Email)
private val passwordField = TextFieldData(true, KeyboardType.Password)
private val otpField = TextFieldData(true, KeyboardType.Number)
/**
 * Disabled with the default Text keyboard; used for every slot a screen does not show.
 */
private val closedField = TextFieldData()

// Login: email and password. Sign up: name, email, password, then the emailed code. Reset: email,
// code, then the new password twice.
enum class AuthScreen(val route: LoginViewDetails) {
    /**
     * Screens are recognised elsewhere by structural equality of whole LoginViewDetails values, so
     * each entry must stay distinct in at least one property. SignUp_VerifyScreen, for example,
     * differs from SignUp in its title, description, button and second field.
     */
    Login(LoginViewDetails(R.string.login_in, R.string.logincontextText, emailField, passwordField, closedField, R.string.login_in, BottomContentState.Login, AuthFlowState.Login)),
    SignUp(LoginViewDetails(R.string.signup, R.string.logincontextText, TextFieldData(true), emailField, passwordField, R.string.signup, BottomContentState.SignUp, AuthFlowState.SignUp)),
    SignUp_VerifyScreen(LoginViewDetails(R.string.verification, R.string.otp_send_successfully, TextFieldData(true, KeyboardType.Email), otpField, closedField, R.string.verify, BottomContentState.SignUp, AuthFlowState.SignUp)),
    ForgettenPassword(LoginViewDetails(R.string.forget_password, R.string.sendcode, closedField, emailField, closedField, R.string.sendcode, BottomContentState.GoBack, AuthFlowState.ForgettenPassword)),
    ForgettenPasswordVerification(LoginViewDetails(R.string.verification, R.string.otp_send_successfully, closedField, otpField, closedField, R.string.verify, BottomContentState.GoBack, AuthFlowState.ForgettenPassword)),
    ForgettenPasswordReset(LoginViewDetails(R.string.reset_password, R.string.password_validation_message, passwordField, passwordField, closedField, R.string.reset_password, BottomContentState.GoBack, AuthFlowState.ForgettenPassword))
}

/**
 * Same value as the Login route, so assigning it to the form state brings back the login screen.
 */
val loginFrancHoover: LoginViewDetails = AuthScreen.Login.route

/**
 * Each flag is true when its field failed validation; the fields pass it as isError, so true turns
 * them red.
 */
data class TextFieldValidation(
    val textFieldOne: Boolean = false,
    val textFieldTwo: Boolean = false,
    val textFieldThree: Boolean = false,
    val ifTermsAndConditionisAgree: Boolean = false
)

/**
 * While isOtpPending is true, the code screens show a progress indicator instead of the resend
 * link.
 */
data class OtpApiCall(
    val isOtpPending: Boolean = false,
    val otpTimer: Long = 0L,
    val isLoading: Boolean = false,
    val expiryTime: Long = 0L
)

/**
 * The default value is the hidden state; LoginForm assigns it again when the bar dismisses itself.
 */
data class snacBarViewDatas(val title: String = "", val isEnable: Boolean = false)

/**
 * Open while the terms or privacy page shows over the sign-up form.
 */
val termsandConditionAndPrivacypolicy = MutableTransitionState(false)

fun isValidEmail(email: String): Boolean = email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

// At least 6 characters, as R.string.password_validation_message says.
fun isValidPassword(password: String): Boolean = password.length >= 6

/**
 * Looks a string resource up by its name at run time, so the key need not be a compiled R
 * constant.
 */
fun String.mainActivityResoursce(mainActivity: MainActivity): String {
    // getIdentifier returns 0 when no string of that name exists in the app package.
    val id = mainActivity.resources.getIdentifier(this, "string", mainActivity.packageName)
    // With no matching resource the key itself is shown, e.g. "continueAsGuest" appears as that
    // literal text.
    return if (id == 0) this else mainActivity.resources.getString(id)
}

// The two choices of the sync popup after login.
enum class optionActions {
    // Keeps the marks of this device and sends them to the account.
    confirmButton,
    // Starts from the account as it is on the server.
    CreateAsNewUser;

    /**
     * The receiver picks the branch: confirmButton uploads local marks, CreateAsNewUser replaces
     * local marks with the server list.
     */
    fun action(
        loginApis: LoginApis,
        mainActivity: MainActivity,
        noteViewModel: Note_viewModel,
        bookmarkViewModel: Bookmark_viewModel,
        colorViewModel: verseColorSaver_viewModel
    ) {
        // The popup is closed before the user check, so it closes even when no user id is stored.
        opendataSync.value = false
        // Without a stored user id nothing is sent or deleted.
        val user = utils.sharedHelper.getString(mainActivity, "user_id") ?: return
        // Each upload sends the device id, "android", the app name and the stored version id along
        // with the verse position as strings.
        if (this == confirmButton) {
            // type "2" bookmark, "3" note (its text as the mark type), "4" highlight (its colour as the mark value)
            val send = { type: String, markType: String, markValue: String, book: Int, chapter: Int, verse: Int ->
                loginApis.socialServiceAddDatatoApi(mainActivity, type, utils.GetDevice_UDID(mainActivity), "android",
                    mainActivity.getString(R.string.app_name), markType, markValue,
                    utils.sharedHelper.getLong(mainActivity, "GLOBAL_APP_VERSION_ID").toString(),
                    book.toString(), chapter.toString(), verse.toString(), user)
            }
            // One request per bookmark; bookmarks carry no mark type or value.
            bookmarkViewModel.getAllBookList().forEach { send("2", "", "", it.booknum, it.chapternum, it.versenum) }
            // Notes send their text as the mark type and an empty value.
            noteViewModel.allData.forEach { send("3", it.note, "", it.booknum, it.chapternum, it.versenum) }
            // Highlights send their colour as the mark value and an empty type.
            colorViewModel.allHighterList.forEach { send("4", "", it.verseColor, it.booknum, it.chapternum, it.versenum) }
        } else loginApis.socialServiceList(user) { marks ->
            bookmarkViewModel.deleteAllBookmarkdatas()
            // Local marks are cleared only inside the callback, so nothing is deleted until the
            // server list arrives.
            noteViewModel.deleteAllNoteData()
            colorViewModel.deleteAllHighLight()
            // Splits the server list by type id, the same "2", "3" and "4" codes used when
            // uploading.
            val of = { type: String -> marks.filter { it.type_id == type } }
            // toInt throws NumberFormatException if a server book, chapter or verse is not a
            // decimal integer, which stops the rest of this callback.
            bookmarkViewModel.insertBookListofData(of("2").map { Bookmarks(0, it.book_num.toInt(), it.chapter_num.toInt(), it.verse_num.toInt(), it.timestamp, true) })
            // The server value becomes the note text.
            noteViewModel.insertNoteasList(of("3").map { NoteEntity(0, it.book_num.toInt(), it.chapter_num.toInt(), it.verse_num.toInt(), it.value, it.timestamp, true) })
            // The server value becomes the highlight colour.
            colorViewModel.insertColorsListOfDatas(of("4").map { versecolorSaver(0, it.book_num.toInt(), it.chapter_num.toInt(), it.verse_num.toInt(), it.value, it.timestamp, true) })
        }
    }
}

/**
 * Hidden unless showDialogSnacBar is true; the caller owns that flag and clears it through
 * onSelection.
 */
@Composable
fun SnacBarView(modifier: Modifier, onSelection: () -> Unit, backgroundColor: Color, showDialogSnacBar: Boolean, snacBarMsg: String) {
    if (showDialogSnacBar) {
        // Keyed on the message, so a new message restarts the timer; the effect is cancelled when
        // the bar leaves composition.
        LaunchedEffect(snacBarMsg) {
            // The bar dismisses itself after 2000 ms.
            delay(2000)
            onSelection()
        }
        // Full width with 10 dp margins and an 8 dp rounded background.
        Box(modifier = modifier.fillMaxWidth().padding(10.dp).background(backgroundColor, RoundedCornerShape(8.dp))) {
            Text(text = snacBarMsg, modifier = Modifier.padding(12.dp), color = Color.White)
        }
    }
}

/**
 * Same bar with a fixed background colour.
 */
@Composable
fun SnacBarView(modifier: Modifier, action: () -> Unit, isEnable: Boolean, data: String) {
    SnacBarView(modifier, action, Color(0xFFFF0000), isEnable, data)
}

/**
 * Swaps content when targetState changes; the default is a crossfade.
 */
@Composable
fun <T> AnimateContentComposent(
    content: @Composable (T) -> Unit,
    targetState: T,
    transistion: ContentTransform = fadeIn() togetherWith fadeOut()
) {
    // The same transform is returned for every change, so all switches animate alike.
    AnimatedContent(targetState = targetState, transitionSpec = { transistion }, label = "") { content(it) }
}

// The frame of every auth screen: title, description, the fields and the buttons.
@Composable
fun FieldViewTemeplate(
    title: String,
    shortDesc: String,
    firstField: (@Composable ColumnScope.() -> Unit)?,
    secondField: (@Composable ColumnScope.() -> Unit)?,
    thirdField: @Composable ColumnScope.() -> Unit,
    termsCheck: @Composable () -> Unit,
    actionButton: @Composable () -> Unit,
    guestButton: (@Composable ColumnScope.() -> Unit)?,
    bottomContent: (@Composable () -> Unit)?,
    topButtons: @Composable () -> Unit,
    isTab: Boolean,
    modifier: Modifier
) {
    // Scrolls vertically so the form stays reachable above the keyboard; side padding is 40 dp on
    // tablets and 20 dp otherwise.
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = if (isTab) 40.dp else 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding on all sides of an empty Spacer makes it 60 dp tall.
        Spacer(Modifier.padding(30.dp))
        // Title size is 30 on tablets and 24 otherwise, passed through getNonScaledSp.
        Text(text = title, fontSize = getNonScaledSp(if (isTab) 30 else 24), fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular)))
        Text(text = shortDesc, modifier = Modifier.padding(vertical = 10.dp), textAlign = TextAlign.Center, fontFamily = FontFamily(Font(R.font.regular)))
        // Optional slots receive this ColumnScope; a null slot adds nothing.
        firstField?.invoke(this)
        secondField?.invoke(this)
        // The third slot is always drawn, either as a field or as the placeholder.
        thirdField()
        termsCheck()
        // Drawn before actionButton, so whatever is passed as topButtons appears above it.
        topButtons()
        actionButton()
        // The guest slot comes after the buttons and before the bottom links.
        guestButton?.invoke(this)
        bottomContent?.invoke()
    }
}

/**
 * onKeyAction is reached only through the default keyboardActions, which run it on the Done key; a
 * caller that passes its own keyboardActions replaces that.
 */
@Composable
fun outLineTextFieldLogin(
    textFieldCustomValue: String,
    textfieldValueChange: (String) -> Unit,
    trailingIconofTextField: (@Composable () -> Unit)?,
    textStyle: TextStyle,
    readOnly: Boolean,
    singleLine: Boolean,
    isError: Boolean,
    keyboardImeAction: ImeAction,
    keyboardType: KeyboardType,
    onKeyAction: () -> Unit,
    keyboardActions: KeyboardActions = KeyboardActions(onDone = { onKeyAction() }),
    visual: VisualTransformation = VisualTransformation.None
) {
    // Each field fills the width, with 5 dp above and below.
    OutlinedTextField(
        value = textFieldCustomValue,
        onValueChange = textfieldValueChange,
        modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp),
        readOnly = readOnly,
        textStyle = textStyle,
        trailingIcon = trailingIconofTextField,
        isError = isError,
        visualTransformation = visual,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = keyboardImeAction),
        keyboardActions = keyboardActions,
        singleLine = singleLine
    )
}

// The eye that shows or hides a password.
fun fieldThreePasswordToggle(
    fieldObject: MutableState<LoginViewDetails>,
    passwordVisibility: MutableState<Boolean>,
    screenvalidation: MutableState<TextFieldValidation>
): (@Composable () -> Unit)? = if (fieldObject.value.thirdTextFieldData.keyboardType != KeyboardType.Password) null else {
    {
        // Flipping the shared flag recomposes whatever reads it.
        androidx.compose.material.IconButton(onClick = { passwordVisibility.value = !passwordVisibility.value }) {
            // The open eye shows while the text is visible; the icon turns red when the third
            // field failed validation.
            Icon(
                imageVector = if (passwordVisibility.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                contentDescription = "",
                tint = if (screenvalidation.value.textFieldThree) Color.Red else Color.Gray
            )
        }
    }
}

/**
 * On Done, clears focus from whichever Android view has it in the activity; nothing happens when
 * no view is focused.
 */
fun fieldThreeKeyboardActions(mainActivity: MainActivity, fieldObject: MutableState<LoginViewDetails>): KeyboardActions =
    KeyboardActions(onDone = { mainActivity.currentFocus?.clearFocus() })

// First field: the email to log in, the name to sign up, the new password to reset.
internal class LoginViewFieldOne(
    private val fontFamily: FontFamily,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val fieldObject: MutableState<LoginViewDetails>,
    private val textFieldOneObject: MutableState<String>,
    private val screenvalidation: MutableState<TextFieldValidation>,
    private val textFieldThreeObject: MutableState<String>,
    private val textFieldTwoObject: MutableState<String>,
    private val themeColor: Color,
    private val mainActivity: MainActivity
) {
    // Declared on ColumnScope, so it can only be called inside a column, as LoginFormContent does
    // with run.
    @Composable
    fun ColumnScope.Content() {
        // Read on each recomposition, so a screen switch changes the keyboard and masking at once.
        val data = fieldObject.value.firstTextFieldData
        // Next moves focus down to the following field; on the reset screen this field holds a
        // password and is masked.
        outLineTextFieldLogin(
            textFieldCustomValue = textFieldOneObject.value,
            textfieldValueChange = { textFieldOneObject.value = it },
            trailingIconofTextField = null,
            textStyle = TextStyle(fontFamily = fontFamily),
            // The code screen of sign-up shows the email it was sent to.
            readOnly = fieldObject.value == AuthScreen.SignUp_VerifyScreen.route,
            singleLine = true,
            isError = screenvalidation.value.textFieldOne,
            keyboardImeAction = ImeAction.Next,
            keyboardType = data.keyboardType,
            onKeyAction = { focusManager.moveFocus(androidx.compose.ui.focus.FocusDirection.Down) },
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(androidx.compose.ui.focus.FocusDirection.Down) }),
            visual = if (data.keyboardType == KeyboardType.Password) PasswordVisualTransformation() else VisualTransformation.None
        )
    }
}

// Second field: the password to log in, the email to sign up or reset, the code, the repeated password.
internal class LoginViewFieldTwo(
    private val fontFamily: FontFamily,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val fieldObject: MutableState<LoginViewDetails>,
    private val textFieldTwoObject: MutableState<String>,
    private val screenvalidation: MutableState<TextFieldValidation>,
    private val mainActivity: MainActivity
) {
    /**
     * Same pattern as the first field, but this is the last field, so its key finishes input.
     */
    @Composable
    fun ColumnScope.Content() {
        // On the login screen this is the password, on the code screens the numeric code.
        val data = fieldObject.value.secondTextFieldData
        // Done hides the keyboard and clears focus through the default keyboard actions.
        outLineTextFieldLogin(
            textFieldCustomValue = textFieldTwoObject.value,
            textfieldValueChange = { textFieldTwoObject.value = it },
            trailingIconofTextField = null,
            textStyle = TextStyle(fontFamily = fontFamily),
            readOnly = false,
            singleLine = true,
            isError = screenvalidation.value.textFieldTwo,
            keyboardImeAction = ImeAction.Done,
            keyboardType = data.keyboardType,
            onKeyAction = {
                keyboardController?.hide()
                focusManager.clearFocus()
            },
            visual = if (data.keyboardType == KeyboardType.Password) PasswordVisualTransformation() else VisualTransformation.None
        )
    }
}

// Shown in place of the third field when the screen has none.
internal class LoginViewFieldThreePlaceholder(private val fieldObject: MutableState<LoginViewDetails>) {
    /**
     * Keeps a little space where the third field would be.
     */
    @Composable
    fun Content() {
        // 5 dp padding on each side gives a 10 dp empty square.
        Spacer(Modifier.padding(5.dp))
    }
}

/**
 * The checkbox holds no state of its own; the caller stores the value and passes it back as
 * isAgree.
 */
@Composable
fun agreesCondition(
    isAgree: Boolean,
    onAgreeChange: (Boolean) -> Unit,
    isError: Boolean,
    onTermsAndConditionClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit
) {
    // Checkbox, label and both links are centred vertically in one row.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // onAgreeChange receives the new checked value.
        Checkbox(checked = isAgree, onCheckedChange = onAgreeChange)
        // The label turns red when the agreement check fails.
        Text(
            text = "Terms & Conditions",
            modifier = Modifier.padding(end = 5.dp),
            color = if (isError) Color.Red else Color.Unspecified,
            fontWeight = FontWeight.Bold
        )
        // Each link only calls its callback; opening the page is left to the caller.
        TextButton(onClick = onTermsAndConditionClick) { Text("Terms") }
        TextButton(onClick = onPrivacyPolicyClick) { Text("Privacy") }
    }
}

// The links under the form: switch between login and sign-up, or go back in the reset flow.
@Composable
fun BottomContentView(
    bottomContentvalue: BottomContentState,
    bottomContentButtonAction: () -> Unit,
    bottomContentOutlineButtonAction: () -> Unit,
    bottomContentBackButtonAction: () -> Unit,
    bottomContentButtonStringSIGN: String,
    bottomContentOutlineButtonStringIN: String,
    bottomContentBackButtonText: String,
    switchingViewText: String,
    titleTextForCheck: String
) {
    // Even with nothing inside, the 15 dp top padding still takes 15 dp of height.
    Column(modifier = Modifier.fillMaxWidth().padding(top = 15.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // One branch per state, so every state is handled.
        when (bottomContentvalue) {
            // The login screen offers a switch to sign-up.
            BottomContentState.Login -> {
                // The text passed as bottomContentButtonStringSIGN is shown above the outlined
                // button.
                Text(text = bottomContentButtonStringSIGN)
                // On the login screen the outlined button runs bottomContentOutlineButtonAction.
                OutlinedButton(onClick = bottomContentOutlineButtonAction, modifier = Modifier.fillMaxWidth()) {
                    Text(text = bottomContentOutlineButtonStringIN)
                }
            }
            // The sign-up screens offer a switch back to login.
            BottomContentState.SignUp -> {
                Text(text = switchingViewText)
                // Here the outlined button runs bottomContentButtonAction instead, labelled with
                // titleTextForCheck.
                OutlinedButton(onClick = bottomContentButtonAction, modifier = Modifier.fillMaxWidth()) {
                    Text(text = titleTextForCheck)
                }
            }
            // Reset screens show a single text link.
            BottomContentState.GoBack -> TextButton(onClick = bottomContentBackButtonAction) { Text(text = bottomContentBackButtonText) }
            // Draws nothing.
            BottomContentState.Empty -> {}
        }
    }
}

// Above the button: "forgot password" on the login screen, "send the code again" on the code screens.
@Composable
fun ButtonTopContentComponets(
    forgetClick: () -> Unit,
    signUpClick: () -> Unit,
    forgetPasswordClick: () -> Unit,
    fieldObject: LoginViewDetails,
    otpState: MutableState<OtpApiCall>,
    themeColor: Color
) {
    // Used only to read the two string resources below.
    val context = androidx.compose.ui.platform.LocalContext.current
    // Aligned to the end; when no branch matches, only the 10 dp of padding remains.
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp), contentAlignment = Alignment.CenterEnd) {
        // No else branch, so screens other than login and the two code screens show nothing here.
        when {
            // Compares whole values, so only the exact login screen shows the forgot-password
            // link.
            fieldObject == AuthScreen.Login.route -> TextButton(onClick = forgetClick) {
                Text(text = context.getString(R.string.forget_password), color = themeColor)
            }
            // Both code screens use the verify button text, which is how they are recognised here.
            fieldObject.buttonText == R.string.verify -> {
                // A spinner replaces the link while a code request is pending, so it cannot be
                // sent twice at once.
                if (otpState.value.isOtpPending) CircularProgressIndicator()
                else TextButton(onClick = if (fieldObject.authFlowState == AuthFlowState.ForgettenPassword) forgetPasswordClick else signUpClick) {
                    Text(text = context.getString(R.string.sendcode), color = themeColor)
                }
            }
        }
    }
}

// The login form with all its state. onResult gets true after a login or sign-up, false on back;
// null means the form is the login screen itself.
@Composable
fun LoginForm(mainActivity: MainActivity, navController: NavHostController, donationBackPress: ((Boolean) -> Unit)?) {
    // Tablet layout enlarges text and padding throughout the form.
    val isTab = utils.isTabDevice(mainActivity)
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // In dark mode the accent is black; otherwise the stored theme text is parsed, and parseColor
    // throws IllegalArgumentException for text it cannot read as a colour.
    val themeColor = if (isDark) Color.Black else Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Created once per composition and kept across recompositions.
    val loginApis = remember { LoginApis(mainActivity) }
    // Scoped to the activity, so every recomposition gets the same view model.
    val socialServiceViewmodel = ViewModelProvider(mainActivity)[SocialService_viewModel::class.java]
    // All of this state uses remember, not rememberSaveable, so it survives recomposition but not
    // a configuration change.
    val loader = remember { mutableStateOf(false) }
    val otpState = remember { mutableStateOf(OtpApiCall()) }
    val showSnacState = remember { mutableStateOf(snacBarViewDatas()) }
    // The form always opens on the login screen.
    val fieldObject = remember { mutableStateOf(AuthScreen.Login.route) }
    val textFieldOne = remember { mutableStateOf("") }
    val textFieldTwo = remember { mutableStateOf("") }
    val textFieldThree = remember { mutableStateOf("") }
    // All flags start false, so no field is red before the first check.
    val screenValidation = remember { mutableStateOf(TextFieldValidation()) }
    val alreadyAccountDeleted = remember { mutableStateOf(false) }
    val termsAgree = remember { mutableStateOf(false) }
    // Dark grey background in dark mode, white otherwise.
    Box(modifier = Modifier.fillMaxSize().background(if (isDark) Color(0xFF454545) else Color.White)) {
        // Built again on each recomposition and drawn through its invoke operator with the theme
        // colour.
        LoginFormContent(
            mainActivity, isTab, fieldObject, FontFamily(Font(R.font.regular)), keyboardController, focusManager,
            textFieldOne, screenValidation, textFieldThree, textFieldTwo, termsAgree, { loader.value = it }, loginApis,
            navController, donationBackPress, socialServiceViewmodel, otpState, showSnacState, alreadyAccountDeleted
        )(themeColor, Modifier)
        // Declared after the form, so the Box draws it on top.
        LoginBackButton(this, donationBackPress, keyboardController, navController).Content()
        // The spinner is drawn over the form and back button while a request runs.
        if (loader.value) CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        // Dismissing resets the data, which hides the bar and clears its title.
        SnacBarView(Modifier.align(Alignment.TopCenter), { showSnacState.value = snacBarViewDatas() }, showSnacState.value.isEnable, showSnacState.value.title)
        // Both dismissing and OK clear the flag, which removes the dialog.
        if (alreadyAccountDeleted.value) {
            AlertDialog(
                onDismissRequest = { alreadyAccountDeleted.value = false },
                confirmButton = { TextButton(onClick = { alreadyAccountDeleted.value = false }) { Text("OK") } },
                text = { Text(mainActivity.resources.getString(R.string.autoLogout)) }
            )
        }
    }
}

/**
 * The result callback becomes the donation back handler, so back reports false to it instead of
 * leaving.
 */
@Composable
fun LoginView(mainActivity: MainActivity, navController: NavHostController, onResult: (Boolean) -> Unit) {
    // Same form as the standalone screen.
    LoginForm(mainActivity, navController, onResult)
}

/**
 * With no callback, back hides the keyboard and navigates away, or closes the terms view.
 */
@Composable
fun loginandSignUpNewDesign(mainActivity: MainActivity, navController: NavHostController) {
    // Null makes the back button use navigation.
    LoginForm(mainActivity, navController, null)
}

// The login asked before a donation: e-mail and password, or Google; the donation page signs in
// through the callbacks. onBackPressed(true) when the keyboard is to be hidden. The app has no
// Facebook sign-in library, so the Facebook callbacks are never called here.
@Composable
fun Login_And_Signup_new_design(
    onBackPressed: (Boolean) -> Unit,
    isWarnignPopupEnable: Boolean,
    isbackAvaliblePopUpEnable: Boolean,
    isForgetAvaliable: Boolean,
    fromAccount: Boolean,
    activity: MainActivity,
    navController_navhost: NavHostController,
    onFacebookSignInSuccess: (Any?) -> Unit,
    onFacebookSignInFailure: (Exception) -> Unit,
    onGoogleclick: () -> Unit,
    onEmailContinueCick: (String, String) -> Unit,
) {
    // Local state only; none of it is shared with LoginForm.
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    // Both flags start false, so no error shows before the first tap.
    val validation = remember { mutableStateOf(TextFieldValidation()) }
    // Catches the system back gesture and reports true to the caller.
    BackHandler { onBackPressed(true) }
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = activity.resources.getString(R.string.login_in), fontSize = getNonScaledSp(24), fontWeight = FontWeight.Bold)
        // Email field with an empty key action.
        outLineTextFieldLogin(email.value, { email.value = it }, null, TextStyle(), false, true, validation.value.textFieldOne, ImeAction.Next, KeyboardType.Email, {})
        // Password field, masked, with Done as its key action.
        outLineTextFieldLogin(password.value, { password.value = it }, null, TextStyle(), false, true, validation.value.textFieldTwo, ImeAction.Done, KeyboardType.Password, {},
            visual = PasswordVisualTransformation())
        // Error texts appear only after a failed check.
        if (validation.value.textFieldOne) Text(text = activity.resources.getString(R.string.invaild_email), color = Color.Red)
        if (validation.value.textFieldTwo) Text(text = activity.resources.getString(R.string.password_validation_message), color = Color.Red)
        Button(onClick = {
            validation.value = TextFieldValidation(!isValidEmail(email.value.trim()), !isValidPassword(password.value))
            if (!validation.value.textFieldOne && !validation.value.textFieldTwo) onEmailContinueCick(email.value.trim(), password.value)
        }, modifier = Modifier.fillMaxWidth().padding(top = 10.dp)) { Text(text = activity.resources.getString(R.string.login_in)) }
        // Only forwards the tap; the sign-in itself happens in the callback.
        OutlinedButton(onClick = onGoogleclick, modifier = Modifier.fillMaxWidth().padding(top = 10.dp)) { Text(text = "Google") }
    }
}

/**
 * selectedOption is 0 until a choice is made, 1 for Merge and 2 for New.
 */
@Composable
fun SyncPopupContent(
    padding: Int,
    mailMarginStart: Int,
    themeColor: Color,
    mainActivity: MainActivity,
    textContentSize: TextUnit,
    warningTextContentSize: TextUnit,
    login_bg_button_color: Color,
    design: dataSyncNewDesign,
    onClickProceedButton: (Int) -> Unit,
    selectedOption: androidx.compose.runtime.MutableIntState
) {
    // Items are 5 dp apart inside the given padding.
    Column(modifier = Modifier.padding(padding.dp), verticalArrangement = Arrangement.spacedBy(5.dp)) {
        Text(text = mainActivity.resources.getString(R.string.logincontextText), fontSize = textContentSize, fontWeight = FontWeight.Bold)
        // The chosen option takes the theme colour; the other stays light grey.
        design.UserChoiceOption({ selectedOption.intValue = 1 }, if (selectedOption.intValue == 1) themeColor else Color.LightGray, "Merge", Color.White, "Keep the notes, bookmarks and highlights of this device")
        design.UserChoiceOption({ selectedOption.intValue = 2 }, if (selectedOption.intValue == 2) themeColor else Color.LightGray, "New", Color.White, "Use the account as it is")
        SyncPopupWarningContent(design, selectedOption)(0)
        // The proceed button appears only after a choice and passes that choice's number.
        if (selectedOption.intValue != 0) design.UserSelectionButton(login_bg_button_color) { onClickProceedButton(selectedOption.intValue) }
    }
}

/**
 * Name of the option in bold, its note below.
 */
@Composable
fun UserChoiceOptionContent(accountType: String, textSize: TextUnit, note: String) {
    // 10 dp around both texts.
    Column(modifier = Modifier.padding(10.dp)) {
        Text(text = accountType, fontSize = textSize, fontWeight = FontWeight.Bold)
        Text(text = note, fontSize = textSize)
    }
}

/**
 * Label for the proceed button of the sync popup.
 */
@Composable
fun UserSelectionButtonContent(textSize: TextUnit) {
    // White centred text with 10 dp padding.
    Text(text = "Proceed", modifier = Modifier.padding(10.dp), color = Color.White, fontSize = textSize, textAlign = TextAlign.Center)
}
