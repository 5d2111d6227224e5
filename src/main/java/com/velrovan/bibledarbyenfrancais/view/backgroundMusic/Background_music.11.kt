package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import android.os.Build
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Utils.Development
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.customProgressBar
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
fun CopyrightWebview(activity: MainActivity, controller: NavHostController, musicId: String) {

    // The stored account id is a Long, sent as decimal text.
    val userId = utils.sharedHelper.getLong(activity, "CHECKACCOUNTISALREADYLOGGEDIN").toString()

    val countryCode: String =
        activity.resources.configuration.locales.get(0).country

    //check internet connection
    val networkStatus = remember { mutableStateOf(checkForInternet(activity)) }
    val postUrl = Development().backGroundMusicPlay
    // Form-encoded body: each value is passed through enCodeString and joined as key=value with
    // "&". If no language code is stored, the ?.let gives null and the text "null" is sent as the
    // language.
    val postData =
        "device_type=" + enCodeString("Android") + "&package_name=" + enCodeString("com.velrovan.bibledarbyenfrancais") +
                "&app_name=" + enCodeString(activity.resources.getString(R.string.app_name)) + "&device_id=" + enCodeString(
            utils.GetDevice_UDID(activity)
        ) + "&device_name=" + enCodeString(Build.DEVICE) +
                "&device_model=" + enCodeString(Build.MODEL) + "&app_version=" + enCodeString("1.1.6") +
                "&os_version=" + enCodeString(Build.VERSION.SDK_INT.toString()) +
                "&app_type=" + enCodeString("smart") +
                "&language=" + (utils.sharedHelper.getString(
            activity,
            "LanguageCode"
        )?.let { enCodeString(it) }) +
                "&country_code=" + enCodeString(countryCode) + "&is_develop_or_prod=" + enCodeString(
            if (utils.isDebugmode()) "0" else "1"
        ) + "&app_id=" + enCodeString(
            "1"
        ) + "&song_id=" + enCodeString(musicId) +
                "&user_id=" + enCodeString(userId)

    // Holds loading progress; 100 hides the progress bar.
    val progressState = remember { mutableIntStateOf(0) }
    CopyRightWebView(
        progressstate = progressState,
        activity = activity,
        postUrl = postUrl,
        postData = postData,
        networkStatus = networkStatus,
        onCompletedReport = remember(controller) {
            {
                // Remembered per controller, so recomposition keeps the same callback.
                navigateBack(controller)
            }
        },
    )
}

@Composable
fun CopyRightWebView(
    progressstate: MutableState<Int>,
    activity: MainActivity,
    postUrl: String,
    postData: String,
    networkStatus: MutableState<Boolean>,
    onCompletedReport: () -> Unit,
    webView: ((WebView) -> Unit)? = null
) {
    Box(modifier = Modifier.fillMaxSize()) {
        CopyrightWithInternetConnectionCheck(
            isInternetAvailable = networkStatus.value,
            activity = activity,
            progressstate = progressstate,
            modifier = Modifier.align(Alignment.Center),
            retyCheck = remember(activity, networkStatus) {
                {
                    // Writing the state recomposes the screen, so the content switches once the
                    // connection returns.
                    networkStatus.value = checkForInternet(activity)

                }
            }, // Use remember to encapsulate the lambda
            params = Pair(postUrl, postData.toByteArray()),
            onComplete = onCompletedReport,
            webView = webView
        )
        // The bar shows only while the device is online now and loading has not reached 100.
        // Connectivity is checked fresh on each recomposition, not read from networkStatus.
        if (checkForInternet(activity) && progressstate.value != 100)
            customProgressBar(
                progressstate,
                Modifier.align(Alignment.Center)
            )
    }
}
/**
 * Does nothing unless background music is enabled and the current screen is "HomeScreen". If no
 * player exists, the call is skipped.
 */
fun BackGroundMusic(state: BackgroundMusicState, mainActivity: MainActivity) {

    val isBackGroundMusicPlay = utils.sharedHelper.getBoolean(mainActivity, "BACKGROUND_MUSIC")
    if (isBackGroundMusicPlay && utils.screenBackCondition == "HomeScreen") {
        when (state) {
            BackgroundMusicState.Play -> {
                utils.BM_exoPlayer?.play()
            }

            BackgroundMusicState.Pause -> {
                utils.BM_exoPlayer?.pause()
            }
        }
    }
}
