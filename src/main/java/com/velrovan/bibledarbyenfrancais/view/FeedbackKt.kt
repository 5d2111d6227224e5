/*
 * Shows a feedback screen: a web form in a WebView, loaded from a URL whose query string carries
 * device, app, locale, theme and user details read from shared settings. feedback builds that URL
 * and the shared states, then composes FormWithInternetConnectionCheck, which shows either an
 * offline notice with a retry button or FeedBackForm. The WebView writes load progress into
 * progressstate, which feedback reads to show customProgressBar until it reaches 100; at 100 the
 * page's email field is filled. File uploads go through onShowFileChooser and need a storage or
 * image permission. The top bar's back arrow and system back both run restore.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Utils.Development
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.ui.theme.fer
import com.velrovan.bibledarbyenfrancais.view.image.SimpleAlertDialog
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.FEEDBACK_GROUP_ID
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.GetDevice_UDID
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.dark
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.default_fontSize
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.fontsizefortoppar
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.iconfortopbar
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.interactionSource
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.isTabDevice
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.mFilePathCallback
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.screenHeight
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.screenWidth
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.sharedHelper
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.theme
import com.velrovan.bibledarbyenfrancais.view.versecompare.checkStoragePermission
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject

/**
 * The URL and the settings reads are rebuilt on every recomposition. Only isClicked, hasInternet
 * and progressstate keep their values between recompositions, through remember.
 */
@Composable
fun feedback(
    navController: NavHostController,
    mainActivity: MainActivity, screenName: String, onClick: (() -> Unit)? = null
) {

    // For example, "Google" and "Pixel 7" give "Google - Pixel 7", which is sent as
    // "Google-Pixel7" once the spaces are removed below.
    val deviceModel = Build.MANUFACTURER + " - " + Build.MODEL
    // This Tablet/Phone label, not the model name, is what gets sent as device_model; the
    // manufacturer and model go into device_name.
    val deviceType = if (isTabDevice(mainActivity)) "Tablet" else "Phone"
    val isClicked = remember {
        mutableStateOf(false)
    }

    // Kept as a lambda so each invoke re-reads the permission at that moment. Android 13
    // (TIRAMISU) and later check READ_MEDIA_IMAGES; older versions check READ_EXTERNAL_STORAGE.
    val hasPermission = {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            (ActivityCompat.checkSelfPermission(
                mainActivity, Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED)
        } else {
            (ActivityCompat.checkSelfPermission(
                mainActivity, Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED)
        }

    }

    // The state's value is the lambda itself, not a Boolean, so callers must invoke it to get the
    // current permission result.
    val permissionState = MutableStateFlow(hasPermission).asStateFlow().collectAsStateWithLifecycle()


    // Country of the first configured locale, such as "FR" for French (France); it is empty when
    // the locale has no region.
    val code = mainActivity.resources.configuration.locales[0].country
    val version=android.os.Build.VERSION.RELEASE


    // Stored theme colour with '#' removed, so "#3F51B5" becomes "3F51B5". A missing value becomes
    // the text "null" through toString.
    val value: String =
        sharedHelper.getString(mainActivity, theme).toString().replace("#","")


    val view = (mainActivity as android.app.Activity).window

    val darkValue=if (sharedHelper.getBoolean(mainActivity, dark)) "1" else "0"
    // Falls back to an empty string when no user_id is stored, so the query ends with "user_id="
    // rather than "user_id=null".
    val userId = if (sharedHelper.getString(mainActivity, "user_id")==null){""
    }else{ sharedHelper.getString(mainActivity, "user_id").toString()}

    val baseFeedbackUrl = Development().feedbackUrl

    // Values are joined without URL encoding; only device_name and app_name have their spaces
    // stripped. The device id follows the base URL directly, and every later field starts with
    // '&', so the base URL has to end just before the id's value.
    var url: String = baseFeedbackUrl + GetDevice_UDID(mainActivity) +
            "&device_type=" + "Android" +
            "&group_id=" + FEEDBACK_GROUP_ID +
            "&device_model=" + deviceType +
            "&app_version=" + "1.1.6" +
            "&os_version=" + version +
            "&device_name=" + deviceModel.replace(" ","") +
            "&app_name=" + mainActivity.resources.getString(R.string.app_name).replace(" ","") +
            "&package_name=" + "com.velrovan.bibledarbyenfrancais" +
            "&app_type=" + "lite" +
            "&language=" + Locale.getDefault().displayLanguage +
            "&country_code=" + code +
            "&theme_color=" + value +
            "&theme_mode=" + darkValue +
            "&is_develop_or_prod=" + 1+
            "&width=" + screenWidth +
            "&height=" + screenHeight+
            "&user_id=" + userId

    // Checked once, on first composition. It changes only when the retry button calls
    // onRefreshButtonClick.
    val hasInternet = remember {
        mutableStateOf(checkForInternet(mainActivity))
    }

    // WebView load progress from 0 to 100. FeedBackForm's onProgressChanged writes it, and it is
    // read below to hide the spinner.
    val progressstate = remember{mutableStateOf(0)}


    val onRefreshButtonClick: () -> Unit = {
        hasInternet.value = checkForInternet(mainActivity)
    }


    // Handles the page's file-upload request. The return value re-checks permission after the
    // branch: true tells the WebView that this code will answer the callback, and false leaves the
    // request to the WebView's default handling.
    val onShowFileChooser: (ValueCallback<Array<Uri>>) -> Boolean = {
        if (permissionState.value.invoke()) {

            // Stored in shared state because the chosen files arrive later, through the activity
            // result for request code 100, and not inside this lambda.
            mFilePathCallback=it
        val mIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            setType("*/*")
                            }
        val chooserIntent = Intent.createChooser(mIntent, "File Chooser")
        mainActivity.startActivityForResult(chooserIntent, 100)
    }
        else{
        // Without permission no chooser opens. isClicked is the same state that SimpleAlertDialog
        // below watches.
        checkStoragePermission(mainActivity, isClicked){}
    }

        permissionState.value.invoke()
    }

    // Shared by the back arrow and the system back handler, so both leave the screen the same way:
    // the caller's onClick if one was given, otherwise navController.navigateBack().
    val restore: () -> Unit = {
        if (onClick != null) {
            onClick()
        } else {
            navController.navigateBack()
        }
    }


    Box(modifier = Modifier.fillMaxSize()) {

        // The 65 dp top padding keeps the form below the app bar, which is drawn later in the same
        // Box.
        FormWithInternetConnectionCheck(hasInternet = hasInternet.value,
            mainActivity = mainActivity,
            url = url,
            progressstate = progressstate,
            modifier = Modifier
                .padding(top = 65.dp)
                .align(Alignment.Center),
            onRefreshButtonClick = onRefreshButtonClick,
            onShowFileChooser =onShowFileChooser
        )



        SimpleAlertDialog(mainActivity,isClicked)

        // Composed after the form, so the Box draws it on top of the form.
        FeedBackTopAppBar(modifier = Modifier.align(Alignment.TopCenter),
            mainActivity = mainActivity, onClick = restore
        )

        // Calls checkForInternet directly instead of reading hasInternet, so connectivity is
        // checked again on every recomposition. The spinner goes away once progress reaches 100.
        if (checkForInternet(mainActivity) && progressstate.value != 100) {
            customProgressBar(progressstate = progressstate, modifier = Modifier.align(Alignment.Center))

        }

    }
    // Catches system back while this screen is composed and sends it through restore.
    BackHandler(onBack = restore)


}

/**
 * Picks between the offline notice and the web form using hasInternet alone. modifier is applied
 * only to the form, and pair is passed through for a POST load.
 */
@Composable
fun FormWithInternetConnectionCheck(
    hasInternet: Boolean,

    mainActivity: MainActivity,
    url: String,
    progressstate: MutableState<Int>,
    modifier: Modifier = Modifier,
    onRefreshButtonClick: () -> Unit,
    pair:Pair<String, ByteArray>?=null,
    onShowFileChooser:(ValueCallback<Array<Uri>>) -> Boolean
) {

    if (!hasInternet) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painterResource(R.drawable.nowifi), contentDescription = "",
                    Modifier.size(40.dp)
                )

                Spacer(Modifier.padding(10.dp))
                Text(
                    stringResource(R.string.no_internet_desc),
                    Modifier.fillMaxWidth(), fontSize = getNonScaledSp(
                        default_fontSize
                    ), textAlign = TextAlign.Center, fontFamily = FontFamily(Font(R.font.regular))
                )
                // Retry only runs the connectivity check again through onRefreshButtonClick. If a
                // connection is now reported, the parent recomposes into FeedBackForm.
                OutlinedButton(modifier = Modifier, shape = RoundedCornerShape(20.dp),
                    border = BorderStroke(2.dp, fer),
                    onClick = onRefreshButtonClick
                ) {
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Icon(
                            painterResource(R.drawable.refresh),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(end = 4.dp),
                            tint=fer
                        )
                        Text(text = mainActivity.resources.getString(R.string.feedbace_Retry), color = fer)
                    }
                }
            }
        }
    } else {

        FeedBackForm(mainActivity = mainActivity,
            url = url,
            progressstate = progressstate,
            modifier = modifier,pair=pair,onShowFileChooser=onShowFileChooser)

    }
}


/**
 * Everything is set up once, in factory. Because update is empty, a later change of url or pair
 * does not reload the page.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun FeedBackForm(modifier: Modifier = Modifier,mainActivity: MainActivity, url: String,progressstate: MutableState<Int>,pair:Pair<String, ByteArray>?=null,
                 onShowFileChooser:(ValueCallback<Array<Uri>>) -> Boolean
) {

    AndroidView(
        modifier = modifier,
        factory = { context ->


            WebView(context).apply{
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )



                    settings.javaScriptEnabled = true
                    // A default WebViewClient keeps link navigation inside this WebView instead of
                    // passing it to an external browser.
                    webViewClient = WebViewClient()

                // This is a process-wide switch that affects every WebView, not only this one.
                WebView.setWebContentsDebuggingEnabled(false)

           webChromeClient = object :WebChromeClient(){
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Passes the request to the caller's lambda, whose Boolean tells the WebView
                // whether the callback will be answered.
                return onShowFileChooser.invoke(filePathCallback!!)
            }
                   override fun onProgressChanged(view: WebView, newProgress: Int) {
                       // Writing to the shared state is what lets feedback hide its spinner when
                       // the value reaches 100.
                       progressstate.value = newProgress
                       if (progressstate.value == 100) {

                           // Prefill the form's email field with the signed-in user's email
                           var email=""
                           // The email is filled only for a signed-in user (non-empty user_id)
                           // with a non-empty profile_email. Otherwise an empty string is written
                           // into the field.
                           if (sharedHelper.getString(mainActivity, "user_id").isNullOrEmpty()){
                               email=""
                           }else{
                             if (sharedHelper.getString(mainActivity, "profile_email")!!.isNotEmpty()){
                                 email=sharedHelper.getString(mainActivity, "profile_email").toString()
                             }
                               else{
                                 email=""
                             }
                           }
                           // JSONObject.quote turns the email into a quoted, escaped JavaScript
                           // string literal. The dispatched input event lets the page's own
                           // scripts see the new value. This runs on each progress report of 100,
                           // so every completed load fills the field again.
                           view.evaluateJavascript(
                               "javascript:  var password= document.getElementById('email');" +
                                       " password.value = " + JSONObject.quote(email) + ";" +
                                       " password.dispatchEvent(new Event('input')) ",
                               null
                           )

                   }

        }
}

                // With pair set, pair.second is sent as the POST body to pair.first. Otherwise the
                // built url is loaded with GET.
                if (pair!=null){
                    postUrl(pair.first, pair.second)
                }else{
                    loadUrl(url)
                }
                // A View can have only one parent, so any existing parent is detached before
                // AndroidView attaches the WebView.
                if (parent != null) {
                    val viewGroup = parent as ViewGroup
                    viewGroup.removeView(this)
                }

            }
        },
        update = { webView ->
    }
    )



}

/**
 * The background is black in dark mode. Otherwise the stored theme string is parsed with
 * parseColor, which expects a form such as "#RRGGBB".
 */
@Composable
fun FeedBackTopAppBar(modifier: Modifier = Modifier,mainActivity: MainActivity,onClick:()->Unit) {
    TopAppBar(
        modifier = modifier,
        backgroundColor = if (sharedHelper.getBoolean(
                mainActivity, dark
            )
        ) Color.Black else Color(android.graphics.Color.parseColor(
            sharedHelper.getString(mainActivity, theme))),
        elevation = 0.dp
    ) {
        Box(
            Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart
        ) {
            val darkval: Boolean = sharedHelper.getBoolean(mainActivity, dark)

            // indication = null turns off the press ripple on the back arrow. Clicks run the
            // onClick passed in, which is restore on this screen.
            Icon(imageVector =
                Icons.Default.KeyboardArrowLeft, contentDescription = "",
                modifier = Modifier
                    .size(iconfortopbar.dp)
                    .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
                    .align(Alignment.CenterStart)
                    .padding(5.dp),
                tint = Color.White
            )

            Text(text = stringResource(R.string.feedback),
                Modifier.align(Alignment.Center), color = Color.White,
                fontSize = getNonScaledSp(fontsizefortoppar), fontWeight = FontWeight.Bold, fontFamily = FontFamily(
                    Font(R.font.regular)
                )
            )
        }
    }
}

/**
 * Shows an indeterminate spinner centred in the full given area. The caller decides from the
 * progress value whether it is composed at all.
 */
@Composable
fun customProgressBar(progressstate: MutableState<Int>,modifier: Modifier= Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {


        CircularProgressIndicator()


    }

}
