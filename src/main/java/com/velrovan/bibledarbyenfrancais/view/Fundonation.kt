/*
 * Builds the donation flow in Compose: fundDonation keeps one remembered DonateScreenState, shows
 * the matching page through AnimateContentComposent, and routes the system back key for each page.
 * Tapping Donate needs a stored user id and access token. Without them, an alert leads to the
 * login page, and a successful e-mail or Google sign-in leads on to the donation web page. That
 * page first fetches a currency for the device's country and keeps it in the file-level
 * currencyCode. It then loads a URL built from DonateUrl, the user id, the currency and the theme
 * colour. Every web page runs through WebPageScreen's WebView.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.annotation.RequiresApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.darkColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.currency.currenyfordonation
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.Utils.Development
import com.velrovan.bibledarbyenfrancais.commonUI.setStatusBarColor
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.commonComponent.no_networkstatus
import com.velrovan.bibledarbyenfrancais.view.home.theme
import com.velrovan.bibledarbyenfrancais.view.loginscreen.AfterLoginDataSync
import com.velrovan.bibledarbyenfrancais.view.loginscreen.AnimateContentComposent
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.view.loginscreen.Login_And_Signup_new_design
import com.velrovan.bibledarbyenfrancais.view.subscription.SharedTextComponent
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.SocialService_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Used as the accessibility label of the back arrows on the home bar and on the donation error
 * page.
 */
const val BackButtonId = "closeDonatepage"
/**
 * Query pieces for the donation URL: currenyRep starts the query with "?" and must come before
 * colorCodeRep, which appends with "&"; WebviewContent joins them in that order.
 */
const val colorCodeRep = "&color_code="
/**
 * Example: with user id "42", currency "EUR" and theme "1A2B3C", WebviewContent builds DonateUrl +
 * "42?currency=EUR&color_code=1A2B3C".
 */
const val currenyRep = "?currency="

/**
 * A mutable top-level value read each time WebviewContent builds the donation URL, so changing it
 * affects the next page built, not a page already loaded.
 */
var DonateUrl: String = Development().dontationUrl

/**
 * Holds the currency returned by DonationCurrenyCodeApi for the rest of the process. While it is
 * non-empty, WebviewContent starts straight at the web page, and a failed lookup falls back to it
 * instead of showing the error page.
 */
var currencyCode: String =""

/** The four pages of the donation screen. */
enum class DonateScreenState { DonateHome, DonateWebview, AboutBible, Login }

/** Where the donation page stands: the currency lookup, the page itself or an error, and whether the spinner shows. */
data class DonationBackStateHandle(val state: DonationBackEnd = DonationBackEnd.APICALL, val isProgress: Boolean = true)

/**
 * Shared accessibility label for the back arrows in AboutBibleOrg and SharedNetworkStateComponent.
 */
object CommonContentDescription {
    const val BACK_BUTTON = "Back"
}

/**
 * Title shown in the bar of SharedNetworkStateComponent.
 */
object SharedNetworkState {
    const val Title = "No Internet Connection"
}

/** Colours of the login page shown in night mode. */
val darkColors_login = darkColors(background = Color.Black, surface = Color.Black)

/**
 * A platform alert with a positive button and, when showneutralbutton is set, a neutral one; each
 * button runs its action and closes the alert.
 */
fun alertDialog(
    context: Context,
    title: String,
    message: String,
    positivebuttontext: String,
    localpositiveButtonAction: () -> Unit,
    showneutralbutton: Boolean,
    neutralbuttontext: String,
    onDismissListener: () -> Unit,
    localneutralButtonAction: () -> Unit
) {
    // An AlertDialog runs its dismiss listener on any close, so onDismissListener also runs after
    // a button action has run.
    val builder = android.app.AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positivebuttontext) { _, _ -> localpositiveButtonAction() }
        .setOnDismissListener { onDismissListener() }
    // When showneutralbutton is false, neutralbuttontext and localneutralButtonAction are ignored.
    if (showneutralbutton) builder.setNeutralButton(neutralbuttontext) { _, _ -> localneutralButtonAction() }
    // show() returns at once; the actions run later on the UI thread when the user taps a button.
    builder.show()
}

/** Signs in with an e-mail and password for the donation; onSuccess runs once the account is stored. */
fun emailLogin_fordonation(mainActivity: MainActivity, email: String, password: String, onSuccess: () -> Unit) {
    // If utils.navControllerrs is null, the elvis return leaves the function before any request is
    // sent, so neither a toast nor onSuccess follows.
    LoginApis(mainActivity).UserLoginApi(
        mainActivity, "1", "", utils.GetDevice_UDID(mainActivity), email, password, "", "", "",
        navController = utils.navControllerrs ?: return,
        onResult = { response, _ ->
            if (response.result == "1") {
                // A missing data or token is stored as an empty string, and fundDonation's Donate
                // check treats an empty token as signed out.
                utils.sharedHelper.putString(mainActivity, utils.accessToken, response.data?.token.orEmpty())
                // Runs only after the token is written, so the next Donate tap finds it stored.
                onSuccess()
            } else {
                // Any result other than "1" shows the server's error text and leaves the user on
                // the login page.
                utils.ToastMessage(mainActivity, response.error)
            }
        },
        showLoader = true,
        // the donation screen stays open (a null would return from it)
        onFinished = {}
    )
}

/**
 * Google sign-in for the donation. The app carries no Google sign-in library, so only an account
 * already signed in goes on; otherwise the user is asked to sign in with e-mail.
 */
fun googleLogin_fordonation(mainActivity: MainActivity, onSuccess: () -> Unit) {
    // A non-empty stored user_id counts as signed in here; the access token is not checked on this
    // path.
    if (utils.sharedHelper.getString(mainActivity, "user_id").isNotEmpty()) {
        onSuccess()
    } else {
        utils.ToastMessage(mainActivity, "Google sign-in is not available, please sign in with your e-mail")
    }
}

/** About the Bible's publisher: its web site under a bar with a back arrow. */
@Composable
fun AboutBibleOrg(onBackPress: () -> Unit, topAppBarColor: Color) {
    // The bar and the page share onBackPress, so the arrow and the page's exitWebView bridge both
    // leave this page in the same way.
    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(backgroundColor = topAppBarColor) {
            IconButton(onClick = onBackPress) {
                Icon(Icons.Default.ArrowBack, contentDescription = CommonContentDescription.BACK_BUTTON, tint = Color.White)
            }
        }
        // Progress is ignored, so no spinner is shown. The WebView is also not handed out, so the
        // system back key leaves this page without stepping through its web history.
        WebPageScreen(onBackPress = onBackPress, url = Development().velrovanWebsite, ProgressFinished = {}, onAssignWebView = {})
    }
}

/**
 * Hosts the four donation pages and switches between them with one remembered state. Each page
 * changes the state through callbacks: home opens login, the publisher site or the donation page.
 * Login success alerts open the donation page, and the back paths return home. The BackHandler
 * below decides, page by page, whether back pops navigation, steps web history or returns home.
 * Status-bar colour, the activity-scoped view models and the after-login sync are set up here and
 * handed to the pages.
 */
@Composable
fun fundDonation(mainActivity: MainActivity, navController: NavHostController) {
    // Re-read on every recomposition, so the page colours follow the stored dark flag at the time
    // of drawing.
    val isdarkmode_fr_json =
        utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // parseColor accepts only "#RRGGBB" or "#AARRGGBB" style text and throws
    // IllegalArgumentException otherwise, so the stored theme must be in that form.
    val bottomAppBarColor =
        Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
    // remember keeps the current page across recompositions, but the screen restarts at DonateHome
    // whenever this composable enters composition again.
    val currentScreenState = remember { mutableStateOf(DonateScreenState.DonateHome) }
    // Computed once per entry: black in dark mode, otherwise the colour in theme.value. A later
    // theme change does not update it while the screen stays composed.
    val statusbarColor = remember {
        mutableIntStateOf(
            if (isdarkmode_fr_json) android.graphics.Color.parseColor(
                "#000000"
            )
            else android.graphics.Color.parseColor(
                theme.value
            )
        )
    }

    // The cast gives access to the window whose status bar is recoloured.
    val window = (mainActivity as Activity).window

    // Applied on every recomposition; the effect below applies it again when the page changes.
    setStatusBarColor(window, statusbarColor.intValue)
    // Keyed on the page, so the colour is set again each time the flow comes back to home or the
    // donation page. The other pages leave the status bar as it is.
    LaunchedEffect(currentScreenState.value) {
        when(currentScreenState.value){
            DonateScreenState.DonateHome->{
                setStatusBarColor(window, statusbarColor.intValue)
            }
            DonateScreenState.DonateWebview->{
                setStatusBarColor(window, statusbarColor.intValue)
            }
            else -> {

            }
        }
    }
    // Filled through WebviewContent's onAssignWebView, and read by the BackHandler to step the
    // donation page's web history. While it is null, back from that page goes straight home.
    var webviewcontext: WebView? = null
    // Passed only to AfterLoginDataSync below.
    val socialViewModel =
        LoginApis(mainActivity)
    // Scope tied to this composition, handed to AfterLoginDataSync.
    val coroutineScope = rememberCoroutineScope()
    // ViewModelProvider on the activity returns the same instance for the whole activity, so these
    // three view models are shared with other screens of it.
    val noteViewModel =
        ViewModelProvider(mainActivity).get(Note_viewModel::class.java)
    val bookmarkviewModel =
        ViewModelProvider(mainActivity).get(Bookmark_viewModel::class.java)
    val versecolorviewModel =
        ViewModelProvider(mainActivity).get(verseColorSaver_viewModel::class.java)
    // May be null; each callback that uses it hides the keyboard before switching pages, so it
    // does not stay open over the next page.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Used for the top bars and the Donate button: black in dark mode, else the stored theme
    // colour.
    val modeBackgroundColor = if (isdarkmode_fr_json) Color.Black else bottomAppBarColor
    val pageBackgroundColor = Color.White

    // Maps a page to its UI. AnimateContentComposent receives it together with the current state
    // and draws the page for that state.
    val content: @Composable (Enum<DonateScreenState>) -> Unit = { currentScreen ->
        when (currentScreen) {

            DonateScreenState.DonateHome -> {
                // Used only in dark mode. It starts from lightColors but sets the background,
                // surface and their content colours to black.
                val darkColors_fordonation = lightColors(
                    background = Color.Black,
                    surface = Color.Black,
                    onBackground = Color.Black,
                    onSurface = Color.Black
                )
                MaterialTheme(colors = if (isdarkmode_fr_json) darkColors_fordonation else lightColors()) {
                    // The home page's WebView is not handed out (onAssignWebView is a no-op), and
                    // its progress and loader callbacks do nothing, so the dashboard loads without
                    // a spinner.
                    DonationComponet(
                        onAboutBibleButtonClick = {
                            keyboardController?.hide()
                            currentScreenState.value = DonateScreenState.AboutBible
                        },
                        onDonateButtonClick = {
                            keyboardController?.hide()
                            if (checkForInternet(mainActivity)) {
                                //Get user details
                                val userId =
                                    utils.sharedHelper.getString(
                                        mainActivity,
                                        "user_id"
                                    )
                                // Both values come from the same shared preferences that the login
                                // paths write.
                                val accessToken = utils.sharedHelper.getString(
                                    mainActivity,
                                    utils.accessToken
                                )
                                // Despite the name, this is only a non-empty test of the stored
                                // user id.
                                val encryptedid =
                                    userId.isNotEmpty()
                                val token = accessToken.isNotEmpty()
                                // Both must be non-empty. For example, user_id "42" with an empty
                                // token still shows the login alert.
                                if (encryptedid && token) {
                                    currentScreenState.value = DonateScreenState.DonateWebview
                                } else {
                                    // Only the positive button changes the page, to Login; Cancel
                                    // and a plain dismiss keep the user on the home page.
                                    alertDialog(
                                        context = mainActivity,
                                        title = "Alert",
                                        message = "Login to donate",
                                        positivebuttontext = "Login",
                                        localpositiveButtonAction = {
                                            currentScreenState.value = DonateScreenState.Login
                                        },
                                        showneutralbutton = true,
                                        neutralbuttontext = "Cancel",
                                        onDismissListener = {

                                        },
                                        localneutralButtonAction = {

                                        }
                                    )

                                }
                            } else {
                                // Offline, the tap only shows a toast and the page stays on home.
                                utils.ToastMessage(mainActivity, "No Internet Connection")
                            }
                        },
                        modeBackgroundColor = modeBackgroundColor,
                        backgroundColor = pageBackgroundColor,
                        onBackPress = {
                            navController.navigateBack()
                        },
                        onAssignWebView = {},
                        onprogressFinish = {},
                        circularLoader = {}
                    )
                }
            }

            // Login page. Its back, Facebook, Google and e-mail callbacks decide where the flow
            // goes next.
            DonateScreenState.Login -> {
                // darkColors_login paints background and surface black in night mode.
                MaterialTheme(colors = if (isdarkmode_fr_json) darkColors_login else lightColors()) {
                    // On Facebook success, the alert's OK sets the page to Login again, so the
                    // user stays on this page. On Facebook failure, an alert with only an OK
                    // button appears and does nothing else. The Google and e-mail paths first
                    // check the connection; their success alerts' OK opens the donation web page.
                    Login_And_Signup_new_design(
                        onBackPressed = {
                            if (it) {
                                // The flag only decides whether the keyboard is hidden; both
                                // branches return to the home page.
                                keyboardController?.hide()
                                currentScreenState.value = DonateScreenState.DonateHome
                            } else {
                                currentScreenState.value = DonateScreenState.DonateHome
                            }
                        },

                        isWarnignPopupEnable = true,
                        isbackAvaliblePopUpEnable = false,
                        isForgetAvaliable = false,
                        fromAccount = false,
                        activity = mainActivity,
                        navController_navhost = navController,
                        onFacebookSignInSuccess = { userdata ->
                           alertDialog(
                               context = mainActivity,
                               title = "Sucess",
                               message = "Login Successfull &\nContinue To Donate",
                               positivebuttontext = "Ok",
                               localpositiveButtonAction = {
                                   currentScreenState.value = DonateScreenState.Login
                               },
                               showneutralbutton = true,
                               neutralbuttontext = "Cancel",
                               onDismissListener = {

                               },
                               localneutralButtonAction = {

                               }
                           )
                        },
                        onFacebookSignInFailure = { exception ->
                            alertDialog(
                                context = mainActivity,
                                title = "Alert",
                                message = "Login failed \n Check your details",
                                positivebuttontext = "OK", // Text to display on the positive button
                                localpositiveButtonAction = {

                                },
                                showneutralbutton = false, // Show or hide the neutral button
                                neutralbuttontext = "Cancel", // Text to display on the neutral button
                                onDismissListener = {

                                } ,
                                localneutralButtonAction = {

                                },
                            )

                        },

                        onGoogleclick = {
                            if(checkForInternet(mainActivity))
                            googleLogin_fordonation(mainActivity, onSuccess = {
                                alertDialog(
                                    context = mainActivity,
                                    title = "Sucess",
                                    message = "Login Successfull &\nContinue To Donate",
                                    positivebuttontext = "Ok",
                                    localpositiveButtonAction = {
                                        currentScreenState.value = DonateScreenState.DonateWebview
                                    },
                                    showneutralbutton = true,
                                    neutralbuttontext = "Cancel",
                                    onDismissListener = {

                                    },
                                    localneutralButtonAction = {

                                    }
                                )
                            })
                            else
                            {
                                // The unbraced if covers only the googleLogin_fordonation call, so
                                // this toast is the whole offline path for Google.
                                utils.ToastMessage(mainActivity,"No Internet Connection")
                            }

                        },
                        onEmailContinueCick = { email, password ->
                            if(checkForInternet(mainActivity))
                           emailLogin_fordonation(mainActivity, email, password, onSuccess = {
                                alertDialog(
                                    context = mainActivity,
                                    title = "Sucess",
                                    message = "Login Successfull &\nContinue To Donate",
                                    positivebuttontext = "Ok",
                                    localpositiveButtonAction = {
                                        currentScreenState.value = DonateScreenState.DonateWebview
                                    },
                                    showneutralbutton = true,
                                    neutralbuttontext = "Cancel",
                                    onDismissListener = {

                                    },
                                    localneutralButtonAction = {

                                    }
                                )
                            })
                            else
                            {
                                // Same offline path for e-mail: the sign-in request is not sent
                                // and the page stays on Login.
                                utils.ToastMessage(mainActivity,"No Internet Connection")
                            }
                        },
                    )
                }
            }

            // The WebView handed back here is stored in webviewcontext, which lets system back
            // walk the donation page's history before leaving it.
            DonateScreenState.DonateWebview -> {
                WebviewContent(
                    isdarkmode_fr_json,
                    onBackPress =  {
                        currentScreenState.value=DonateScreenState.DonateHome
                    },
                    topAppBarColor = modeBackgroundColor,
                    mainActivity,
                    onAssignWebView = {
                        webviewcontext = it
                    },
                )

            }

            // The publisher's site, themed black or white by mode; its back arrow returns to the
            // home page.
            DonateScreenState.AboutBible -> {
                MaterialTheme(colors = if (isdarkmode_fr_json) darkColors(background = Color.Black) else lightColors(background = Color.White)) {
                    AboutBibleOrg(
                        { currentScreenState.value = DonateScreenState.DonateHome },
                        modeBackgroundColor
                    )
                }
            }
        }
    }
    // The incoming page fades in over 800 ms while the outgoing one fades out over 500 ms.
    AnimateContentComposent(
        content = content,
        targetState = currentScreenState.value,
        transistion = fadeIn(animationSpec = tween(800))
                togetherWith fadeOut(animationSpec = tween(500))
    )


    // Given to AfterLoginDataSync as the action that moves the flow to the donation web page.
    val onAfterLogin = {

        currentScreenState.value=DonateScreenState.DonateWebview
    }

    // Composed on every page of this screen, with the activity-scoped view models and the
    // composition scope created above.
    AfterLoginDataSync(socialViewModel, mainActivity, coroutineScope, noteViewModel, bookmarkviewModel,versecolorviewModel, onAfterLogin)
    // Always enabled while this screen is composed, so the system back key never reaches the
    // default handler from here.
    BackHandler {
        when(currentScreenState.value) {

            // Only the home page pops the navigation stack and leaves the donation screen.
            DonateScreenState.DonateHome -> {
                navController.navigateBack()
            }

            DonateScreenState.Login -> {
                // When the current route is not the donation route, this branch does nothing, so
                // back is consumed with no effect.
                val currentDestination = navController.currentBackStackEntry?.destination?.route
                if(currentDestination==Screen.Donation.route) {
                    currentScreenState.value=DonateScreenState.DonateHome
                }
            }

            DonateScreenState.DonateWebview -> {
                // Copied into a local so the null check below can smart-cast the captured var.
                val webView = webviewcontext
                if (webView == null) {
                    currentScreenState.value = DonateScreenState.DonateHome
                } else {
                    // Web history is walked first; the page is left only when the WebView has no
                    // entry to go back to.
                    if (webView.canGoBack()) {
                        webView.goBack()
                    } else {
                        currentScreenState.value = DonateScreenState.DonateHome
                        // Cleared so a later back press cannot reach a WebView that has left the
                        // screen.
                        webviewcontext = null
                    }

                }
            }

            // Back from the publisher's site always returns home, without consulting that page's
            // web history.
            DonateScreenState.AboutBible -> {
                currentScreenState.value = DonateScreenState.DonateHome
            }
        }
    }
}

/**
 * Shows the donation web page once a currency is known. Offline, it shows the network page, whose
 * retry result flips the stored flag. Online, it goes from APICALL to WEBVIEW on a currency, or to
 * ERROR when the lookup fails and no currency is cached. A spinner overlays the content until the
 * web page reports 100.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
@Composable
fun WebviewContent(
    isdarkmode_fr_json: Boolean,
    onBackPress: () -> Unit,
    topAppBarColor: Color,
    mainActivity: MainActivity,
    onAssignWebView: (WebView) -> Unit
) {
    // Checked only on first composition. After that it changes only through the retry callback of
    // SharedNetworkStateComponent.
    val isInternetAvaliable = remember { mutableStateOf(checkForInternet(mainActivity), ) }
    if (isInternetAvaliable.value == false) {
        //Network state
        SharedNetworkStateComponent(
            mainActivity,
            onRestryAction  = {
                isInternetAvaliable.value= it
            },
            onBackPress = onBackPress,
            topAppBarColor = topAppBarColor
        )
    } else {
         // The region of the first configured locale, for example "FR" for fr-FR, is sent to the
         // currency lookup.
         val countrycode = mainActivity.resources.configuration.locales[0].country

        // With a cached currency, the lookup is skipped and the page starts at WEBVIEW. Otherwise
        // it starts at the defaults, APICALL with the spinner shown.
        val whichone = remember {
            mutableStateOf(
                if (currencyCode.isNotEmpty()) DonationBackStateHandle(
                    state = DonationBackEnd.WEBVIEW,
                    isProgress = true
                ) else
                    DonationBackStateHandle()
            )
        }
        // The Box stacks the current state's content and, drawn after it, the spinner overlay.
        Box(
            Modifier
                .background(Color.White),
            contentAlignment = Alignment.Center
        ) {
            when (whichone.value.state) {

                // Called directly in composition rather than in an effect, so each recomposition
                // while the state is still APICALL sends another request.
                DonationBackEnd.APICALL -> {
                    DonationCurrenyCodeApi(mainActivity, countrycode,
                        onResponse = {
                            whichone.value = whichone.value.copy(
                                 state = DonationBackEnd.WEBVIEW,
                            )
                        }, onFailure = {
                            if (currencyCode.isNotEmpty()) {
                                // A failed lookup still reaches the page when an earlier currency
                                // is cached. The spinner stays on until the page reports 100.
                                whichone.value = whichone.value.copy(
                                    state = DonationBackEnd.WEBVIEW,
                                )
                            } else {
                                // With no currency at all, the error page is shown and the spinner
                                // is turned off.
                                whichone.value = whichone.value.copy(
                                    state = DonationBackEnd.ERROR,
                                    isProgress = false
                                )
                            }
                        }
                    )
                }

                DonationBackEnd.WEBVIEW -> {
                    // Dark mode sends "000000". Otherwise the stored theme is sent without its
                    // "#", so "#1A2B3C" becomes "1A2B3C".
                    val themeToFormat =
                        if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
                            "000000"
                        } else {
                            utils.sharedHelper.getString(
                                mainActivity,
                                utils.theme
                            )?.replace("#", "")
                        }
                    val userId = utils.sharedHelper.getString(mainActivity, "user_id")
                    // Order matters: the path ends with the user id, then "?currency=" opens the
                    // query and "&color_code=" adds the colour, as in DonateUrl +
                    // "42?currency=EUR&color_code=1A2B3C".
                    val dynamicUrl =
                        DonateUrl + "$userId" + currenyRep + "$currencyCode" + colorCodeRep + "$themeToFormat"
                    // WebPageScreen reloads only when this URL differs from the one it last
                    // loaded, so recompositions with the same values keep the page.
                    WebPageScreen(
                        onBackPress = onBackPress,
                        url = dynamicUrl,
                        ProgressFinished = {
                            if (it == 100) {
                                // Only 100 is acted on, and it only hides the spinner; the 0 sent
                                // when a page starts is ignored, so the spinner never comes back
                                // after the first load.
                                whichone.value = whichone.value.copy(
                                    state = DonationBackEnd.WEBVIEW,
                                    isProgress = false
                                )
                            }
                        },
                        onAssignWebView = onAssignWebView
                    )
                }

                // The error page shows a centred message and a top-start back arrow that calls the
                // same onBackPress as the web page.
                DonationBackEnd.ERROR -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                        SharedTextComponent(
                            text = "Something Went Wrong",
                            modifier = Modifier.align(Alignment.Center),
                            fontSize = getNonScaledSp(20),
                            fontWeight = FontWeight.Bold,
                        )
                        IconButton(
                            onClick = onBackPress,
                            modifier = Modifier.align(Alignment.TopStart) // Ensure the button stays at the top start
                        ) {
                            Icon(
                                imageVector = Icons.Default.ArrowBack,
                                contentDescription = BackButtonId,
                                tint = Color.White,
                                modifier = Modifier
                                    .size(30.dp)
                            )
                        }
                    }
                }
            }

            // Drawn after the content in the same Box, so the spinner sits on top of whichever
            // state is showing.
            if (whichone.value.isProgress) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }
        }
    }

}

/**
 * Looks up the donation currency for a country through the activity-scoped
 * SocialService_viewModel. It is asynchronous and returns before any callback runs. A successful
 * body with non-null data stores the value in currencyCode and then calls onResponse. Every other
 * outcome, including an exception thrown inside the try, calls onFailure. Callers must not expect
 * a result on return.
 */
fun DonationCurrenyCodeApi(
    mainActivity: MainActivity,
    countryCode: String,
    onResponse: () -> Unit,
    onFailure: () -> Unit
) {
    // The same view model instance the activity's other screens get from ViewModelProvider.
    val socialViewModel =
        ViewModelProvider(mainActivity).get(SocialService_viewModel::class.java)
    // Only a Call is built here; nothing is sent until enqueue.
    val call = socialViewModel.getCurrenyForDonation(countryCode)

    // enqueue sends the request on Retrofit's executor; on Android, Retrofit delivers the
    // callbacks on the main thread.
    call.enqueue(object : Callback<currenyfordonation> {
        override fun onResponse(
            call: Call<currenyfordonation>,
            response: Response<currenyfordonation>
        ) {
            // A response with an unsuccessful HTTP status calls onFailure.
            if (response.isSuccessful) {
                try {
                    // body() is null for an empty or unparsed body, which leads to onFailure
                    // below.
                    val responseData = response.body()
                    val data = responseData?.data
                    if (data != null) {
                        // Stored before onResponse, so the WEBVIEW state reads the new currency
                        // when it builds the URL.
                        currencyCode = data
                        onResponse.invoke()
                    } else {
                        onFailure.invoke()
                    }
                } catch (e: NullPointerException) {
                    // Any exception in the try, including one thrown by onResponse itself, ends
                    // here, so onFailure can follow an onResponse call.
                    onFailure.invoke()
                    e.printStackTrace()
                } catch (e: Exception) {
                    onFailure.invoke()
                    e.printStackTrace()
                }
            } else {
                // A non-2xx HTTP status takes the same failure path as a missing currency.
                onFailure.invoke()
            }
        }

        // Network errors, cancellation and conversion failures arrive here.
        override fun onFailure(call: Call<currenyfordonation>, t: Throwable) {
            onFailure.invoke()
            t.printStackTrace()
        }
    })
}

//WebView
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
@Composable
fun WebPageScreen(
    onBackPress: () -> Unit,
    url: String,
    ProgressFinished: (Int) -> Unit,
    onAssignWebView: (WebView) -> Unit
) {
    // Wraps a WebView for Compose. The factory builds it once, with JavaScript, a transparent
    // background and a client that reports 0 on page start and 100 on page finish through
    // ProgressFinished. The update block runs on each recomposition: it hands the WebView to
    // onAssignWebView and reloads only when the URL changes. Page scripts can call
    // Android.exitWebView() to go back in history or, when there is none, to run onBackPress.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // Only methods marked @JavascriptInterface are visible to page scripts, so
                // exitWebView is the only call this bridge offers under the name "Android".
                addJavascriptInterface(
                    object {
                        @JavascriptInterface
                        fun exitWebView() {
                            // JavaScript bridge calls arrive off the UI thread
                            this@apply.post {
                                // In-page history is consumed first, matching the BackHandler in
                                // fundDonation; onBackPress runs only at the first page.
                                if (this@apply.canGoBack()) {
                                    this@apply.goBack()
                                } else {
                                    onBackPress()
                                }
                            }
                        }
                    },
                    "Android"
                )
                // The WebView fills the space the AndroidView is given.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                settings.apply {
                    // Applied in the factory, so it is set before the first load.
                    safeBrowsingEnabled=true
                }
                // Transparent, so the Compose background behind it shows while a page is loading.
                setBackgroundColor(Color.Transparent.toArgb())//bg color
                // Needed for both the page's scripts and the "Android" bridge; it is set before
                // the loadUrl at the end of the factory.
                settings.javaScriptEnabled = true

                // The client owns the progress reports and error handling, and keeps its flags per
                // WebView.
                webViewClient = object : WebViewClient() {
                    private var loadingFinished = true
                    private var redirect = false
                    // Stops a second evaluateJavascript from starting while one is still pending;
                    // the script's callback sets it back to true.
                    private var scriptFinished = true // Flag to track script execution completion

                    // Returning the default (false) lets the WebView load each link itself instead
                    // of handing it to another app.
                    @Deprecated("Deprecated in Java")
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        // Handle URL loading
                        return super.shouldOverrideUrlLoading(view, url)
                    }

                    override fun onPageFinished(view: WebView, url: String) {
                        // Reported on every finish, including redirects, so a caller testing for
                        // 100 may act more than once per visit.
                        super.onPageFinished(view, url)
                        // Page finish reports 100. Callers that test for 100 act on every page
                        // finish, including redirects and in-page navigation.
                        ProgressFinished(100)
                        val jsCode = """

                        """.trimIndent()

                        // Execute JavaScript code
                        if (scriptFinished) {
                            // Set before the call, so a page finish that arrives before the
                            // callback skips the script.
                            scriptFinished = false
                            view.evaluateJavascript(jsCode) {
                                // This block will be executed when the JavaScript code is finished
                                scriptFinished = true
                            }
                        }
                        loadingFinished = true

                        if (redirect || !loadingFinished) {
                            redirect = false
                        }
                    }

                    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        // Marks the page as loading until onPageFinished sets the flag back.
                        loadingFinished = false
                        // Page start reports 0, so the caller's spinner stays until the page
                        // finishes loading.
                        ProgressFinished(0)
                    }

                    // Cancelling stops the load of any page whose certificate fails; the user gets
                    // no prompt.
                    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError) {
                        handler?.cancel()
                    }

                    // Older callback: any reported error stops the current load.
                    @Deprecated("Deprecated in Java")
                    override fun onReceivedError(
                        view: WebView,
                        errorCode: Int,
                        description: String?,
                        failingUrl: String?
                    ) {
                        // Handle webview error here
                        view.stopLoading()
                        // The default WebViewClient handling runs after the load is stopped.
                        super.onReceivedError(view, errorCode, description, failingUrl)
                    }

                    // On newer systems, only a main-frame error stops loading; failed
                    // sub-resources such as images leave the page loading.
                    @RequiresApi(Build.VERSION_CODES.M)
                    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                        // Handle webview error here
                        if (request?.isForMainFrame == true) view?.stopLoading()
                        super.onReceivedError(view, request, error)
                    }
                }
                // First load, made while the WebView is built in the factory.
                loadUrl(url)
            }
        },
        modifier = Modifier.padding(bottom = 50.dp),
        update = {
                    onAssignWebView(it)
                    if (it.tag != url) {
                        // The tag records the last URL loaded, so a recomposition with the same
                        // URL does not reload, while a new URL, such as one with another currency,
                        // does.
                        it.tag = url
                        it.loadUrl(url)
                    }
                    it.settings.userAgentString = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Safari/537.36"
                    it.settings.useWideViewPort = true
                    it.settings.loadWithOverviewMode = true
                        }
    )
}

/**
 * Home page of the donation flow: a rounded top bar with a back arrow and title, the dashboard
 * page in the body, and a bottom row with About and Donate buttons. Its callbacks are all supplied
 * by fundDonation, so this composable holds no state of its own.
 */
@Composable
fun DonationComponet(
    onAboutBibleButtonClick: () -> Unit,
    onDonateButtonClick: () -> Unit,
    modeBackgroundColor: Color,
    backgroundColor: Color,
    onBackPress: () -> Unit,
    onAssignWebView: (WebView) -> Unit,
    onprogressFinish:(Int)->Unit,
    circularLoader:@Composable () -> Unit
) {

    Scaffold(
        topBar = {
            TopAppBar(
                modifier = Modifier.clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = 10.dp,
                        bottomStart = 10.dp
                    )
                ),
                backgroundColor = modeBackgroundColor,
                content = {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The bar's back arrow uses the same onBackPress as the dashboard page's
                        // exitWebView bridge.
                        IconButton(onClick = onBackPress) {
                            Icon(
                                imageVector = Icons.Default.ArrowBack,
                                contentDescription = BackButtonId
                            )
                        }
                        Spacer(modifier = Modifier.width(10.dp))
                        BasicText(text = "Support the Bible Society")
                    }
                }
            )
        },
        bottomBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                // With weight 1f on both buttons, each takes half the row width minus the 10 dp
                // gap.
                OutlinedButton(
                    onClick = onAboutBibleButtonClick,
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp),
                    content = {
                        Icon(Icons.Default.Info, contentDescription = "Info")
                        Spacer(modifier = Modifier.width(10.dp))
                        Text("About Bible.org")
                    },
                    border = BorderStroke(2.dp, Color.Black),
                    shape = RoundedCornerShape(10.dp)
                )

                // The Donate button takes the mode colour, so it matches the top bar.
                Button(
                    onClick = onDonateButtonClick,
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp),
                    content = {
                        Icon(
                            imageVector = Icons.Default.Favorite,
                            contentDescription = null,
                            tint = Color.White
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        Text("Donate")
                    },
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = modeBackgroundColor
                    ),
                    shape = RoundedCornerShape(10.dp)
                )
            }
        },
        backgroundColor = backgroundColor
    ) { paddingValues ->
        val dynamicUrl = Development().dontationDashboardUrl

        // The Box draws circularLoader after the web page, so any loader supplied sits on top of
        // it.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {

            // The dashboard URL comes from Development on each recomposition. The page reloads
            // only when that value changes.
            WebPageScreen(onBackPress =onBackPress , url =dynamicUrl , ProgressFinished = onprogressFinish,
                onAssignWebView =onAssignWebView  )

            circularLoader()
        }
    }
}

/**
 * Offline page with a bar and a retry control. The back arrow appears only when onBackPress is
 * given. Retry re-checks the connection and hands the result to onRestryAction, so WebviewContent
 * shows the donation page again once it reports true.
 */
@RequiresApi(Build.VERSION_CODES.R)
@Composable
fun SharedNetworkStateComponent(
    mainActivity: MainActivity,
    onRestryAction: ((Boolean) -> Unit)? = null,
    onBackPress: (() -> Unit)? = null,
    topAppBarColor: Color
) {
    Scaffold(
        topBar = {
            TopAppBar(
                modifier = Modifier.clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = 10.dp,
                        bottomStart = 10.dp
                    )
                ),
                backgroundColor = topAppBarColor,
                content = {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // With a null onBackPress, the bar shows only the title.
                        onBackPress?.let { backPress ->
                            IconButton(onClick = { backPress() }) {
                                Icon(
                                    imageVector = Icons.Default.ArrowBack,
                                    contentDescription = CommonContentDescription.BACK_BUTTON
                                )
                            }
                        }
                        Spacer(modifier = Modifier.width(12.dp))
                        BasicText(text = SharedNetworkState.Title)
                    }
                }
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally

            ) {
                // Keyed on the callback and the activity, so the retry lambda is rebuilt only when
                // either changes. A null onRestryAction makes retry do nothing.
                val onRetryActionData = remember(onRestryAction, mainActivity) {
                    {
                        if (onRestryAction != null) {
                            // The connection is checked at tap time, not at composition, so each
                            // retry reports the current state.
                            onRestryAction(checkForInternet(mainActivity))
                        }
                    }
                }

                // no_networkstatus receives only the retry action built above.
                no_networkstatus(onRetryActionData)
            }
        }
    )
}
