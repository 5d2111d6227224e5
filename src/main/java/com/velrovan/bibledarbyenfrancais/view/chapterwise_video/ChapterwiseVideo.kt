package com.velrovan.bibledarbyenfrancais.view.chapterwise_video

import android.content.Context
import android.os.Build
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.Utils.Development
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.backgroundMusic.CopyRightWebView
import com.velrovan.bibledarbyenfrancais.view.backgroundMusic.enCodeString
import com.velrovan.bibledarbyenfrancais.view.loginscreen.AfterLoginDataSync
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginView
import com.velrovan.bibledarbyenfrancais.view.subscription.getSubscriptionLoading
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel

/**
 * The view model's reportClick holds one of these values and decides which of the three views is
 * composed.
 */
enum class SCREEN_STATE {
    VIDEO_PLAYER,
    LOGIN,
    REPORT
}

// Shows the video details, the login flow or the report web view depending on the view model state.
@Composable
fun ChapterwiseVideodetailsScreen(
    activity: MainActivity,
    controller: NavHostController,
    data: Data,
) {
    val loginApis = LoginApis(activity)

    val noteViewModelVM =
        ViewModelProvider(activity).get(Note_viewModel::class.java)
    val bookmarkViewModelVm =
        ViewModelProvider(activity).get(Bookmark_viewModel::class.java)
    val verseColorViewModelVm =
        ViewModelProvider(activity).get(verseColorSaver_viewModel::class.java)
    var wb: WebView? = null
    val coroutineScope = rememberCoroutineScope()


    val context: Context = activity
    val chapterwise_videoViewModel: chapterwise_video_viewmodel = viewModel()
    val isConnected = remember { mutableStateOf(checkForInternet(context)) }
    val countryCode: String = context.resources.configuration.locales.get(0).country
    // The stored Long becomes a String here. The check for "0" in reportClick relies on this form.
    val UserId: String = (utils.sharedHelper.getLong(context, "CHECKACCOUNTISALREADYLOGGEDIN"))
        .toString()

    val appId = "1"
    val reportUrl = Development().chapterviceVideo
    val device_type =
        enCodeString("Android") /*NOTE:- This key Carefully change situation wise*/
    val package_name = enCodeString("com.velrovan.bibledarbyenfrancais")
    var app_name: String = activity.getString(R.string.app_name)
    app_name = enCodeString(app_name)
    val device_id = enCodeString(utils.GetDevice_UDID(context))
    val device_name = enCodeString(Build.DEVICE)/*NOTE:- This key Carefully change situation wise*/
    val device_model =
        enCodeString(Build.MODEL) /*NOTE:- This key Carefully change situation wise*/
    val app_version = enCodeString("1.1.6") /*NOTE:- This key Carefully change situation wise*/
    val os_version = enCodeString(Build.VERSION.SDK_INT.toString())
    val app_type = enCodeString("smart")
    val languageCode: String? =
        utils.sharedHelper.getString(context, "LanguageCode")
    val language = if (languageCode != null) {
        enCodeString(languageCode) /*NOTE:- This key Carefully change situation wise*/
    } else {
        null
    }
    val country_code = enCodeString(countryCode)/*NOTE:- This key Carefully change situation wise*/
    // The query sends "0" for a debug build and "1" for any other build.
    val is_develop_or_prod = if (utils.isDebugmode()) {
        enCodeString("0")
    } else {
        enCodeString("1")
    }
    val app_id = enCodeString(appId)
    val video_id = enCodeString(chapterwise_videoViewModel.selectedVideoid)
    val user_id =
        enCodeString(UserId)
    // Each value was already passed through enCodeString. Only the joined key=value string goes to
    // the report web view, together with reportUrl.
    val QueryPart =
        "device_type=$device_type&package_name=$package_name&app_name=$app_name&device_id=$device_id&device_name=$device_name&device_model=$device_model&app_version=$app_version&" +
                "os_version=$os_version&app_type=$app_type&language=$language&country_code=$country_code&is_develop_or_prod=$is_develop_or_prod&app_id=$app_id&video_id=$video_id&" +
                "user_id=$user_id"


    val screen = remember {
        mutableStateOf(0)
    }

    when (chapterwise_videoViewModel.reportClick) {
        SCREEN_STATE.VIDEO_PLAYER -> {
            // Keying remember on controller keeps the same lambda across recompositions until
            // controller changes.
            val onPlayPauseListener = remember(controller) {
                { videoUrl: String ->
                    // Navigate to the view-all videos screen with the given value
                    controller.navigate(Screen.ViewAllVideos.route + "/$videoUrl")
                }
            }
            // The player is marked hidden before popping the back stack, so it does not stay
            // visible after leaving.
            val closeIconClick = remember(chapterwise_videoViewModel, controller) {
                {
                    chapterwise_videoViewModel.hidePlayer = true
                    navigateBack(controller)
                }
            }
            val reportClick = remember(UserId, chapterwise_videoViewModel) {
                {
                    // A login id that is empty or "0" counts as not logged in, so the report is
                    // only reached after going through login.
                    if (UserId.isNotEmpty() && UserId != "0")
                        chapterwise_videoViewModel.reportClick = SCREEN_STATE.REPORT
                    else
                        chapterwise_videoViewModel.reportClick = SCREEN_STATE.LOGIN
                }
            }
            ChapterwiseVideoDetails(
                onPlayPauseListener,
                data,
                closeIconClick,
                chapterwise_videoViewModel,
                activity,
                reportClick)

        }

        SCREEN_STATE.LOGIN -> {
            val onLoginListener = remember(chapterwise_videoViewModel) {
                { value: Boolean ->
                    when (value) {
                        // Login went through, so the report opens directly and the user does not
                        // need to tap report again.
                        true -> {
                            // Handle the case when a user has successfully logged in
                            // Update the report click state to SCREEN_STATE.REPORT
                            chapterwise_videoViewModel.reportClick = SCREEN_STATE.REPORT
                            // Call a function to get the subscription loading state and set it to false
                            getSubscriptionLoading().value = false
                        }
                        // Handle the case when login fails or is canceled
                        // Revert to the default SCREEN_STATE.VIDEO_PLAYER state
                        false -> chapterwise_videoViewModel.reportClick = SCREEN_STATE.VIDEO_PLAYER
                    }
                }
            }


            LoginView(activity, controller, onLoginListener)


        }

        SCREEN_STATE.REPORT -> {

            val onBackIconClick = remember(controller, chapterwise_videoViewModel) {
                {
                    navigateBack(controller)
                    // Clears the selected video once the report closes, which leaves no video id
                    // for a later report.
                    chapterwise_videoViewModel.selectedVideoid=""
                }
            }
            // Keeps the web view so the back handler above can check and walk its page history.
            val onView = { it: WebView -> wb = it }
            CopyRightWebView(
                screen,
                activity,
                reportUrl,
                QueryPart,
                isConnected,
                onBackIconClick,
                onView,

                )
        }

    }

    // This runs when the post-login data sync finishes. It opens the report and clears the
    // subscription loading flag, the same as a successful login.
    val onSyncListener = remember(chapterwise_videoViewModel) {
        {
            chapterwise_videoViewModel.reportClick = SCREEN_STATE.REPORT
            getSubscriptionLoading().value = false
        }
    }

    AfterLoginDataSync(
        loginApis,
        activity,
        coroutineScope,
        noteViewModelVM,
        bookmarkViewModelVm,
        verseColorViewModelVm,
        onSyncListener)

    BackHandler {


        // Back steps one level at a time: the login view returns to the player, and the report
        // first walks back through the web view's own history. Only the player screen leaves this
        // destination.
        if (chapterwise_videoViewModel.reportClick == SCREEN_STATE.LOGIN) {
            chapterwise_videoViewModel.reportClick = SCREEN_STATE.VIDEO_PLAYER
        } else if (chapterwise_videoViewModel.reportClick == SCREEN_STATE.REPORT) {
            // The player is shown again only once the report page has no earlier page to go back
            // to.
            if (wb != null && wb!!.canGoBack()) {
                wb?.goBack()
            } else {
                chapterwise_videoViewModel.reportClick = SCREEN_STATE.VIDEO_PLAYER

            }
        } else {
            chapterwise_videoViewModel.hidePlayer = true

            navigateBack(controller)
        }
    }


}
