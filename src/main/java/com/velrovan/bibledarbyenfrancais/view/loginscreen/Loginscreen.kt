/*
 * Builds the Compose screens for account handling: the login entry point, a full-screen account
 * deletion form, the post-login data sync prompt and an account info card with logout and delete
 * actions. The deletion form keeps its inputs in remembered state (the reason picked, the free
 * text, the confirm checkbox, loading and snackbar flags). It enables its button only when those
 * inputs are complete, then hands them to LoginApis.deleteUserAccount together with the caller's
 * dialog flags. The sync prompt is driven by the top-level opendataSync flag, which any code can
 * set. The info card holds no state and reports each tap through the lambdas it receives.
 */
package com.velrovan.bibledarbyenfrancais.view.loginscreen

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.home.logouScreenChanges
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Global Compose state read by AfterLoginDataSync; while it is true, the sync popup is composed,
 * so setting it from anywhere in the process shows or hides that popup on the next recomposition.
 */
var opendataSync = mutableStateOf(false)

/**
 * Entry point for the login route; it passes its arguments straight to loginandSignUpNewDesign and
 * adds no state or layout of its own.
 */
@Composable
fun loginscreen(mainActivity: MainActivity, navController: NavHostController) {
    loginandSignUpNewDesign(mainActivity = mainActivity, navController = navController)
}

/**
 * Full-screen form for deleting the signed-in account. It renders a scrolling column of warnings
 * and reason choices, and a fixed bottom bar with the confirm checkbox and Delete button, both
 * inside one Box. loginDialog, openDelete and the local loadingVisible are passed on to
 * deleteUserAccount, so the API call can change them when it ends. The user_id entry in shared
 * preferences must exist when Delete is pressed, because it is read with a non-null assertion.
 */
@Composable
fun DeleteAccountScreen(
    isTablet: Boolean,
    onClickCancelButton: () -> Unit,
    isDarkTheme: Boolean,
    mainActivity: MainActivity,
    loginDialog: MutableState<Boolean>,
    openDelete: MutableState<Boolean>,
    loginApisObj: LoginApis,
) {

    val fontColor = if (isDarkTheme) Color.White else Color.Black
    val backgroundColor = if (isDarkTheme) Color(android.graphics.Color.parseColor("#454545")) else Color.White
    val insideCardColor = if (isDarkTheme) Color.Black else Color.White
    // Color.parseColor needs the stored theme entry to be a colour string such as "#RRGGBB"; a
    // missing or malformed value makes the parse throw while this screen composes.
    val themeColor = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))

    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // Integer half of the screen width in dp, used below to size the Delete button; for example a
    // 411 dp wide screen gives a 205 dp button.
    val halfScreenWidth = screenWidthDp / 2

    val textSize = if (isTablet) 25.getNonScaledSp() else 22.getNonScaledSp()
    val headingSize = if (isTablet) 19.getNonScaledSp() else 16.getNonScaledSp()
    val fieldHPadding = if (isTablet) 15.dp else 10.dp

    // The labels here are also the values stored in selectedReason and sent as the deletion
    // reason. The entry "Others" is matched by exact string in three places below (the text field
    // height, the enable rule and the reason chosen on submit), so renaming it means changing all
    // of them.
    val listofDeletionReadon = listOf(
        "I’m not using this account anymore",
        "I have another account",
        "I want to create new account",
        "Account security concerns",
        "Unauthorized activity",
        "Others"
    )

    // Free-text reason, used only while "Others" is selected. Its text is kept if the user
    // switches to another reason, but it is not sent in that case.
    val otherReason = remember { mutableStateOf("") }
    // Empty string means no reason has been picked yet, and the enable rule treats that as
    // incomplete.
    val selectedReason = remember { mutableStateOf("") }
    // The first value tells whether the snackbar shows and the second is its message; both are
    // reset together to hide it.
    val showSnacBar = remember { mutableStateOf(Pair(false, "")) }
    // Shown as a progress bar in the bottom section; set to true here on submit and also handed to
    // deleteUserAccount, which can clear it.
    val loadingVisible = remember { mutableStateOf(false) }
    val agreeDelete = remember { mutableStateOf(false) }

    // Auto hide snackbar
    LaunchedEffect(showSnacBar.value) {
        delay(1000)
        showSnacBar.value = Pair(false, "")
    }

    Box(
        modifier = Modifier
            .noRippleClickable { } // block background touches so only this content intercepts clicks
            .fillMaxSize()
            .background(backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        // Main content scrolls, blocks clicks
        Column(
            modifier = Modifier
                .noRippleClickable { } // block clicks on main content
                .align(Alignment.TopCenter)
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .background(backgroundColor),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Bar in the theme colour with a back button on the left that calls
            // onClickCancelButton and a centred title.
            TopAppBar(
                backgroundColor = themeColor
            ) {
                Box(
                    modifier = Modifier
                        .background(themeColor)
                        .fillMaxWidth()
                        .height(55.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    IconButton(onClick = onClickCancelButton, modifier = Modifier.align(Alignment.CenterStart)) {
                        Icon(
                            painter = painterResource(id = R.drawable.back),
                            contentDescription = "Back",
                            modifier = Modifier.size(18.dp),
                            tint = Color.White
                        )
                    }
                    Text(
                        text = "Delete Account",
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = utils.fontsizefortoppar.getNonScaledSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }
            }

            Spacer(modifier = Modifier.padding(5.dp))

            Text(
                text = "Delete your bible account",
                modifier = Modifier.padding(start = fieldHPadding, end = fieldHPadding).fillMaxWidth(),
                color = fontColor,
                fontSize = textSize,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Start
            )

            Spacer(modifier = Modifier.padding(5.dp))

            Text(
                text = "Deleting your account will permanently remove all data associated with your bible account , including your profile information and any other personal data you have provided . This data cannot be recovered after the account deletion process is complete .",
                modifier = Modifier.padding(start = fieldHPadding, end = fieldHPadding),
                color = fontColor,
                fontSize = headingSize,
                fontFamily = FontFamily(Font(R.font.regular))
            )

            Spacer(Modifier.padding(10.dp))

            // Pale blue card; the inner column's 2 dp side and top padding let the card colour
            // show as a thin border around the warning text.
            Card(
                modifier = Modifier.padding(start = fieldHPadding, end = fieldHPadding),
                shape = RoundedCornerShape(5.dp),
                backgroundColor = Color(android.graphics.Color.parseColor("#BED4F9"))
            ) {
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(5.dp, 5.dp, 0.dp, 0.dp))
                        .padding(start = 2.dp, top = 2.dp, end = 2.dp, bottom = 10.dp)
                        .background(insideCardColor),
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(Modifier.padding(5.dp))
                    Text(
                        text = "Account deletion is a permanent action",
                        modifier = Modifier.padding(start = 6.dp, end = 6.dp),
                        color = fontColor,
                        fontSize = textSize,
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Start
                    )
                    Spacer(Modifier.padding(7.dp))
                    Text(
                        text = "please note the account deletion is a permanent action and once your account is deleted , it will no longer be available to you and cannot be restored . if you decide later that you want to start reading on our platform again , or if you would like to use our services that required an account will need to create a new account .",
                        modifier = Modifier.padding(start = 6.dp, end = 6.dp),
                        color = fontColor,
                        fontSize = headingSize,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                    Spacer(Modifier.padding(6.dp))
                }
            }

            Spacer(Modifier.padding(10.dp))

            Text(
                text = "Please select the main reason to delete your Bible Account",
                modifier = Modifier.padding(start = fieldHPadding, end = fieldHPadding),
                color = fontColor,
                fontSize = textSize,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Start
            )

            Spacer(modifier = Modifier.padding(6.dp))

            Text(
                text = "We aim to understand the specific reason behind delete your account . Please provide us explanation or description of your reason .",
                modifier = Modifier.padding(start = fieldHPadding, end = fieldHPadding),
                color = Color.LightGray,
                fontSize = headingSize,
                fontFamily = FontFamily(Font(R.font.regular))
            )

            Spacer(Modifier.padding(6.dp))

            Card(
                modifier = Modifier.fillMaxSize().padding(start = fieldHPadding, end = fieldHPadding),
                backgroundColor = Color(android.graphics.Color.parseColor("#BED4F9"))
            ) {
                Column(horizontalAlignment = Alignment.Start) {
                    // Each reason row can be selected both by tapping the row and by tapping its
                    // radio button, and both write the same selectedReason value, so only the
                    // matching row shows as selected.
                    listofDeletionReadon.forEach { reason ->
                        Row(
                            modifier = Modifier.noRippleClickable {
                                selectedReason.value = reason
                            },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            RadioButton(
                                selected = selectedReason.value == reason,
                                onClick = { selectedReason.value = reason },
                                modifier = Modifier.padding(start = 4.dp, end = 3.dp),
                                colors = RadioButtonDefaults.colors(
                                    selectedColor = Color.White,
                                    unselectedColor = Color(android.graphics.Color.parseColor("#317bf7"))
                                )
                            )
                            Spacer(Modifier.padding(2.dp))
                            Text(
                                text = reason,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                        }
                    }
                }
            }

            Spacer(Modifier.padding(10.dp))

            // The field height animates over 800 ms to 120 dp (150 dp on tablets) when "Others" is
            // selected, and back to 0 dp otherwise. This hides the field without removing it from
            // composition, so typed text survives.
            val animateTextField by animateDpAsState(
                targetValue = if (selectedReason.value == "Others") {
                    if (isTablet) 150.dp else 120.dp
                } else {
                    0.dp
                },
                tween(800)
            )

            TextField(
                value = otherReason.value,
                onValueChange = { otherReason.value = it },
                modifier = Modifier
                    .height(animateTextField)
                    .fillMaxWidth()
                    .padding(start = fieldHPadding, end = fieldHPadding),
                placeholder = { Text("please list other reasons", fontFamily = FontFamily(Font(R.font.regular))) },
                shape = RoundedCornerShape(7.dp),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color(android.graphics.Color.parseColor("#BED4F9")),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent
                )
            )

            // Padding applies to both sides, so this adds about 120 dp of empty space at the end
            // of the scroll. That lets the last content scroll clear of the bottom bar drawn over
            // it.
            Spacer(Modifier.padding(60.dp))
        }

        // Bottom section: progress, checkbox and delete button
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(insideCardColor)
                .clip(RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)),
            horizontalAlignment = Alignment.Start
        ) {
            // The progress bar appears above the checkbox only while a delete request is running,
            // and it pushes the rest of the bottom bar down while visible.
            if (loadingVisible.value) {
                LinearProgressIndicator(
                    modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)),
                    color = Color(android.graphics.Color.parseColor("#186bf5"))
                )
            }
            // Tapping the sentence or the checkbox toggles the same agreeDelete flag.
            Row(
                modifier = Modifier.noRippleClickable {
                    agreeDelete.value = !agreeDelete.value
                },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Checkbox(
                    checked = agreeDelete.value,
                    onCheckedChange = { agreeDelete.value = it },
                    colors = CheckboxDefaults.colors(
                        checkedColor = Color(android.graphics.Color.parseColor("#186bf5")),
                        uncheckedColor = if (isDarkTheme) Color.White else Color.Black
                    )
                )
                Spacer(Modifier.padding(3.dp))
                Text(
                    text = "Yes , I want to delete my account Permanently .",
                    color = Color.LightGray,
                    fontSize = headingSize,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 10.dp, end = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // The button needs both a complete reason and the ticked checkbox. For example,
                // "Others" with empty text stays disabled even when ticked, "Others" with "moving"
                // and a tick enables it, and any other reason with a tick enables it, since
                // selectedReason is then non-empty.
                val isEnabled = if (selectedReason.value == "Others") {
                    otherReason.value.isNotEmpty() && agreeDelete.value
                } else {
                    selectedReason.value.isNotEmpty() && agreeDelete.value
                }
                Button(
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(android.graphics.Color.parseColor("#186bf5"))),
                    onClick = {
                        val netAvailable = checkForInternet(mainActivity)
                        if (!netAvailable) {
                            showSnacBar.value = Pair(true, mainActivity.resources.getString(R.string.login_no_internet))
                        } else {
                            // The reason sent is the typed text for "Others" and the row label
                            // otherwise.
                            val reason = if (selectedReason.value == "Others") otherReason.value else selectedReason.value
                            // Loading is turned on before the call so the progress bar shows while
                            // the request is running.
                            loadingVisible.value = true
                            loginApisObj.deleteUserAccount(
                                context = mainActivity,
                                userId = utils.sharedHelper.getString(mainActivity, "user_id")!!,
                                deletionReason = reason,
                                loginDialog = loginDialog,
                                openDelete = openDelete,
                                loadingVisible = loadingVisible
                            ) {
                                showSnacBar.value = Pair(true, mainActivity.resources.getString(R.string.autoLogout))
                                logouScreenChanges(mainActivity)
                            }
                        }
                    },
                    modifier = Modifier.width(halfScreenWidth.dp),
                    enabled = isEnabled
                ) {
                    Text("Delete Account", color = Color.White, fontFamily = FontFamily(Font(R.font.regular)))
                }
            }
            Spacer(Modifier.padding(10.dp))
        }

        // Drawn last in the Box so it sits above both columns. It always gets red as its colour,
        // and its dismiss action hides it the same way the timer does.
        SnacBarView(
            Modifier,
            { showSnacBar.value = Pair(false, "") },
            Color(0xffff0000),
            showSnacBar.value.first,
            showSnacBar.value.second
        )
    }
}

/**
 * Shows the data-sync popup after login while opendataSync is true, and composes nothing
 * otherwise. The popup's choice is an integer. 1 runs optionActions.confirmButton and 2 runs
 * optionActions.CreateAsNewUser, both with the same view models and API object. Each is followed
 * by the optional function callback. Any other value does nothing. The scope parameter is not used
 * here.
 */
@Composable
fun AfterLoginDataSync(
    LoginApis_Obj: LoginApis,
    mainActivity: MainActivity,
    scope: CoroutineScope,
    NoteViewModelObj: Note_viewModel,
    BookmarkObj: Bookmark_viewModel,
    vercolorChanger1: verseColorSaver_viewModel,
    function: (()-> Unit)? = null
) {
    if (opendataSync.value){
        // A fresh dataSyncNewDesign is created on each recomposition while the flag is true; no
        // state is kept in this function between recompositions.
        val dialog = dataSyncNewDesign()
        dialog.SyncPopup(
            mainActivity = mainActivity
        ){
            when(it){
                1 -> {
                    optionActions.confirmButton.action(
                        LoginApis_Obj,
                        mainActivity,
                        NoteViewModelObj,
                        BookmarkObj,
                        vercolorChanger1
                    )
                    function?.invoke()
                }

                2 -> {
                    optionActions.CreateAsNewUser.action(
                        LoginApis_Obj,
                        mainActivity,
                        NoteViewModelObj,
                        BookmarkObj,
                        vercolorChanger1
                    )
                    function?.invoke()
                }
            }
        }
    }
}


/**
 * Account info card, 300 dp wide with a white background. It shows the avatar, name, optional
 * e-mail, a Logout button and a Delete Account text button. It holds no state: close, logout and
 * delete taps go straight to the caller's lambdas. When ImageUrl is empty, UserName must be
 * non-empty, because its first character is used as the avatar letter.
 */
@Composable
fun LogoutScreen(
    UserName: String,
    UserMailId: String,
    ImageUrl: String,
    onClickLogoutButtonClick: () -> Unit,
    onClickCloseButtonClick: () -> Unit,
    onClickDeleteButtonClick: () -> Unit,
    themeColor: Color
) {
    val family = FontFamily(Font(R.font.regular))
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    val halfScreenWidth = screenWidth / 2

    Column(
        modifier = Modifier.width(300.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.padding(8.dp).fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                "Account Info",
                modifier = Modifier.align(Alignment.Center),
                fontSize = 23.getNonScaledSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = family
            )
            IconButton(
                onClick = onClickCloseButtonClick,
                modifier = Modifier.align(Alignment.CenterEnd)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.close_button),
                    contentDescription = "cancel",
                    modifier = Modifier.size(15.dp)
                )
            }
        }
        // The circle border and the letter avatar background both draw the theme colour at 30%
        // alpha over white, which gives an opaque pale tint. For example, pure blue (0, 0, 255)
        // becomes about (179, 179, 255).
        Card(
            modifier = Modifier.size(100.dp),
            shape = CircleShape,
            border = BorderStroke(
                1.dp, themeColor.copy(0.3f).compositeOver(Color.White)
            )
        ) {
            // A non-empty URL is loaded by Coil. A spinner shows while loading, the login_image
            // icon shows on error, and the loaded image is cropped into the circle on success. An
            // empty URL uses the initial-letter avatar instead.
            if (ImageUrl.isNotEmpty()){
                SubcomposeAsyncImage(
                    model = ImageUrl,
                    contentDescription = "",
                    contentScale = ContentScale.Crop
                ) {
                    val state = painter.state
                    if (state is coil.compose.AsyncImagePainter.State.Loading) {
                        CircularProgressIndicator()
                    } else if (state is coil.compose.AsyncImagePainter.State.Error) {
                        Icon(
                            painter = painterResource(id = R.drawable.login_image),
                            contentDescription = "",
                            modifier = Modifier.align(Alignment.Center)
                        )
                    } else {
                        SubcomposeAsyncImageContent()
                    }
                }
            }else{
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(5.dp)
                        .clip(CircleShape)
                        .background(themeColor.copy(0.3f).compositeOver(Color.White)),
                    contentAlignment = Alignment.Center
                ){
                    // The initial letter is uppercased with the device's default locale, so the
                    // result can differ between locales for some letters.
                    Text(text = UserName.first().toString().uppercase(Locale.getDefault()),
                        modifier = Modifier.align(Alignment.Center),
                        color = themeColor,
                        fontSize = 50.getNonScaledSp()
                    )
                }
            }
        }

        Spacer(modifier = Modifier.padding(10.dp))
        Text(
            text = UserName,
            modifier = Modifier.padding(horizontal = 6.dp),
            fontSize = 18.getNonScaledSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = family
        )
        // With no e-mail, only a small gap separates the name from the Logout button; otherwise
        // the address is shown with its own padding.
        if (UserMailId.isEmpty()) {
            Spacer(modifier = Modifier.padding(5.dp))
        } else {
            Spacer(modifier = Modifier.padding(6.dp))
            Text(
                text = UserMailId,
                modifier = Modifier.padding(10.dp),
                fontSize = 14.getNonScaledSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = family
            )
        }
        // Width is half the screen width in dp, minus 10 dp padding on each side. The 300 dp card
        // still bounds it, so on wide screens the button is limited by the card.
        Button(
            onClick = onClickLogoutButtonClick,
            modifier = Modifier.width(halfScreenWidth.dp)
                .padding(start = 10.dp, end = 10.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color(0xFF196BFD)
            ),
            content = {
                Text(
                    text = "Logout",
                    color = Color.White,
                    fontFamily = family
                )
            },
        )
        TextButton(
            onClick = onClickDeleteButtonClick,
            content = {
                Text(
                    text = "Delete Account",
                    color = Color.LightGray,
                    fontSize = 14.getNonScaledSp(),
                    fontFamily = family
                )
            }
        )
    }
}
