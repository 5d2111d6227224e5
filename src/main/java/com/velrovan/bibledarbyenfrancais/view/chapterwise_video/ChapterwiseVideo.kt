/*
 * Builds the chapter video screens: a details page that plays the selected chapter video with a
 * custom seek bar and lists the chapter's other videos, plus the cards, shimmers and report pieces
 * around it. ChapterwiseVideodetailsScreen switches between the details page, LoginView and a
 * report web view by the SCREEN_STATE held in the shared chapterwise_video_viewmodel, and its
 * BackHandler walks that state back. On the details page, a one-time effect picks the video and,
 * if needed, loads the related list, and only then calls ChapterVideoPlayerSetter. VideoPlayer,
 * LinearProgressIndicator and VideoController form a loop: a 100 ms ticker writes position and
 * duration into the view model, the seek bar reads them back, and a drag or tap calls seekTo.
 * Tapping the frame toggles play and pause through showPauseScreen, which also stops ON_RESUME
 * from restarting a video the user paused.
 */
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
import com.velrovan.bibledarbyenfrancais.view.subscription.subscriptionLoading
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.view.search.shimmerEffect
import android.app.Activity
import android.util.Log
import android.webkit.WebViewClient
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.relatedvideos.related_videos
import com.velrovan.bibledarbyenfrancais.commonUI.NoInternetOfflineComponent
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.commonUI.setStatusBarColor
import com.velrovan.bibledarbyenfrancais.commonUI.stringEncoder
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.ads_Controller
import com.velrovan.bibledarbyenfrancais.view.bible_story.animateScrollAndCentralizeItem
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.subscription.SharedTextComponent
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.chapterwise_viewmodelclass
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.view.ViewGroup
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import android.text.format.DateUtils
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.foundation.layout.fillMaxSize
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.chapterwisevideo
import androidx.compose.material.icons.filled.PlayArrow

/**
 * Values of chapterwise_video_viewmodel.reportClick. The details screen renders one branch per
 * value, moves to LOGIN or REPORT from the info icon, and returns to VIDEO_PLAYER on back or on a
 * failed login.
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

    // ViewModelProvider bound to the activity returns activity-scoped instances. These are
    // therefore the same note, bookmark and verse colour view models that other screens of the
    // activity get, and AfterLoginDataSync receives them below.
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
    // Checked once when first composed, then handed as a state holder to the report web view.
    val isConnected = remember { mutableStateOf(checkForInternet(context)) }
    // Country of the first configured locale, for example FR for a French locale. It becomes
    // country_code in the report query.
    val countryCode: String = context.resources.configuration.locales.get(0).country
    // The stored account id as text. The report click treats an empty string or "0" as not logged
    // in, so a stored 0 leads to LOGIN instead of REPORT.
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
    // Debug builds send "0" and other builds send "1". Like every other query value, it first goes
    // through enCodeString.
    val is_develop_or_prod = if (utils.isDebugmode()) {
        enCodeString("0")
    } else {
        enCodeString("1")
    }
    val app_id = enCodeString(appId)
    // Read from the view model at composition, so the report query carries the video id that is
    // selected at that moment.
    val video_id = enCodeString(chapterwise_videoViewModel.selectedVideoid)
    val user_id =
        enCodeString(UserId)
    // Every value is encoded by enCodeString before it is interpolated, and the whole string is
    // rebuilt on each recomposition.
    val QueryPart =
        "device_type=$device_type&package_name=$package_name&app_name=$app_name&device_id=$device_id&device_name=$device_name&device_model=$device_model&app_version=$app_version&" +
                "os_version=$os_version&app_type=$app_type&language=$language&country_code=$country_code&is_develop_or_prod=$is_develop_or_prod&app_id=$app_id&video_id=$video_id&" +
                "user_id=$user_id"


    val screen = remember {
        mutableStateOf(0)
    }

    // reportClick is view model state, so changing it from any callback recomposes this screen
    // into another branch. Only one of the player, login and report views is shown at a time.
    when (chapterwise_videoViewModel.reportClick) {
        SCREEN_STATE.VIDEO_PLAYER -> {
            // Appends the given value, which is the JSON built by "view all", to the ViewAllVideos
            // route. Remembering it per controller keeps the same lambda across recompositions.
            val onPlayPauseListener = remember(controller) {
                { videoUrl: String ->
                    // Navigate to the view-all videos screen with the given value
                    controller.navigate(Screen.ViewAllVideos.route + "/$videoUrl")
                }
            }
            // Sets hidePlayer before leaving, so VideoPlayer drops its PlayerView while the screen
            // is popped.
            val closeIconClick = remember(chapterwise_videoViewModel, controller) {
                {
                    chapterwise_videoViewModel.hidePlayer = true
                    controller.navigateBack()
                }
            }
            // The choice is made at click time. A logged-in user, meaning an id that is neither
            // empty nor "0", goes straight to REPORT; anyone else goes to LOGIN first.
            val reportClick = remember(UserId, chapterwise_videoViewModel) {
                {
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
                        true -> {
                            // Handle the case when a user has successfully logged in
                            // Update the report click state to SCREEN_STATE.REPORT
                            chapterwise_videoViewModel.reportClick = SCREEN_STATE.REPORT
                            // Call a function to get the subscription loading state and set it to false
                            subscriptionLoading.value = false
                        }
                        // Handle the case when login fails or is canceled
                        // Revert to the default SCREEN_STATE.VIDEO_PLAYER state
                        false -> chapterwise_videoViewModel.reportClick = SCREEN_STATE.VIDEO_PLAYER
                    }
                }
            }


            // LoginView replaces the whole screen while the state is LOGIN. Backing out through
            // BackHandler returns to VIDEO_PLAYER.
            LoginView(activity, controller, onLoginListener)


        }

        SCREEN_STATE.REPORT -> {

            // Leaves the screen from the report page and clears selectedVideoid, so the next
            // report query built from this view model starts without the old id.
            val onBackIconClick = remember(controller, chapterwise_videoViewModel) {
                {
                    controller.navigateBack()
                    chapterwise_videoViewModel.selectedVideoid=""
                }
            }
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

    // Reaches the same end state as a successful login: the report page is shown and
    // subscriptionLoading is cleared.
    val onSyncListener = remember(chapterwise_videoViewModel) {
        {
            chapterwise_videoViewModel.reportClick = SCREEN_STATE.REPORT
            subscriptionLoading.value = false
        }
    }

    // Composed in every state, not only in LOGIN. It gets the three activity-scoped view models
    // and onSyncListener, and that listener switches to REPORT when called.
    AfterLoginDataSync(
        loginApis,
        activity,
        coroutineScope,
        noteViewModelVM,
        bookmarkViewModelVm,
        verseColorViewModelVm,
        onSyncListener)

    // Back is resolved by state. LOGIN returns to the player. REPORT first goes back in the web
    // view's history and returns to the player only when there is none. VIDEO_PLAYER hides the
    // player and leaves the screen.
    BackHandler {


        if (chapterwise_videoViewModel.reportClick == SCREEN_STATE.LOGIN) {
            chapterwise_videoViewModel.reportClick = SCREEN_STATE.VIDEO_PLAYER
        } else if (chapterwise_videoViewModel.reportClick == SCREEN_STATE.REPORT) {
            // When wb has not been set yet, or the page has no history, the state drops straight
            // to VIDEO_PLAYER.
            if (wb != null && wb!!.canGoBack()) {
                wb?.goBack()
            } else {
                chapterwise_videoViewModel.reportClick = SCREEN_STATE.VIDEO_PLAYER

            }
        } else {
            chapterwise_videoViewModel.hidePlayer = true

            controller.navigateBack()
        }
    }


}

/**
 * Loading placeholder shaped like the ChapterUI card: two text bars on the left and an 80 by 150
 * dp video block on the right.
 */
@Composable
fun ChapterWiseVideoShimmer(baseColor: Color) {
    val shimmerColors = listOf(baseColor, Color.White)
    Card(
        modifier = Modifier.fillMaxWidth().padding(10.dp),
        shape = RoundedCornerShape(
            topStart = 6.dp,
            bottomStart = 6.dp,
            topEnd = 6.dp,
            bottomEnd = 6.dp,
        ),
        elevation = 5.dp
    ) {
        // The moving highlight sweeps the whole row with a 1200 ms linear tween. The bars
        // underneath keep their static gradient from baseColor to white.
        Row(
            modifier =
            Modifier
                .shimmerEffect(
                    listOf(Color.White, Color.DarkGray, Color.White),
                    tween(
                        durationMillis = 1200,
                        easing = LinearEasing
                    )
                )
                .padding(start = 10.dp, end = 10.dp, top = 10.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f).padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier =
                    Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .background(
                            brush = Brush.horizontalGradient(colors = shimmerColors)
                        )
                        .width(60.dp)
                        .height(15.dp),content = {}
                )
                Box(
                    modifier =
                    Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .background(
                            brush = Brush.horizontalGradient(colors = shimmerColors)
                        )
                        .width(100.dp)
                        .height(15.dp),content = {}
                )
            }

            VideoPartShimmer(80, 150, shimmerColors)
        }
    }
}

/**
 * Details page body: a top bar with back, title and info icons, then either the offline component
 * or the player with the related video list. Its one-time effect picks the video and its index.
 * The top bar title, the player and the list all read selectedVideoData from the view model, and
 * the list shares lazyListState with the effect.
 */
@Composable
fun ChapterwiseVideoDetails(onClickviewAll:(String)->Unit,
videoDetails: Data,
navigateToReadingScreen: () -> Unit,
chapterwise_video_viewmodel_obj: chapterwise_video_viewmodel,
mainActivity: MainActivity,VideoReport:()->Unit
) {
    val context = mainActivity
    val chapterwiseViewmodelAPIOBJ = viewModel<chapterwise_viewmodelclass>()
    val helpviewmodel = viewModel<viewmodelHelp>()
    val istab = utils.isTabDevice(context)
    val lazyListState = rememberLazyListState()
    val islandscape = ScreenOreientation(context)
    val Context = LocalContext.current
    // Width for each related item. It is a third of the screen in landscape, the width over 2.4 on
    // tablets and half otherwise. For example, 800 dp gives 266 in landscape and 333 on a portrait
    // tablet, and 360 dp gives 180 on a phone.
    val screenWidthDp = LocalConfiguration.current.let {
        if (islandscape) it.screenWidthDp / 3 else if(istab) (it.screenWidthDp / 2.4).toInt() else it.screenWidthDp / 2

    }
    val screenHeightDp = LocalConfiguration.current.screenHeightDp

    val colorPrimary = utils.sharedHelper.getBoolean(Context, utils.dark)
    // Theme colour stored as a hex string in preferences and parsed for the top bar background.
    // Dark mode uses black instead.
    val actionBarColor = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(Context, utils.theme)))
    val actionBarColorDark = "#000000"
    var color = if (colorPrimary) actionBarColorDark else utils.sharedHelper.getString(context, utils.theme)
    val activity = mainActivity as? Activity
    val window = activity?.window
    // Colours the status bar to match the top bar: "#000000" in dark mode, otherwise the stored
    // theme colour.
    window!!.setStatusBarColor(android.graphics.Color.parseColor(color))
    val coroutineScope = rememberCoroutineScope()

    // Checked once when composed. Only the refresh button below updates it, which switches between
    // the offline component and the content.
    var isInternetAvailable by remember {
        mutableStateOf(checkForInternet(context))
    }

    // Player and related list sit side by side in landscape and stacked in portrait
    val screenLayout: @Composable (@Composable () -> Unit) -> Unit = { content ->
        when (islandscape) {
            true -> Row {
                content()
            }
            false -> Column {
                content()
            }
        }
    }

    // One JavaScript-enabled WebView is remembered for this composition. It is passed both to
    // YoutubeVideoPlayer and to each related item.
    val webView = remember {
        WebView(Context).apply {
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            webViewClient = WebViewClient()
        }
    }


    Column {
        TopAppBar(
            backgroundColor = if (!colorPrimary) actionBarColor else Color(
                android.graphics.Color.parseColor("#000000")
            ),
            elevation = 0.dp,

        ) {




            Row (horizontalArrangement = Arrangement.Start,verticalAlignment = Alignment.CenterVertically
            ){
                Icon(
                    imageVector = Icons.Default.KeyboardArrowLeft,
                    contentDescription = "",
                    modifier = Modifier
                        .size(utils.iconfortopbar.dp)
                        .clickable(
                            interactionSource = utils.interactionSource,
                            indication = null
                        ) {
                            // The caller passes closeIconClick here, which sets hidePlayer and
                            // navigates back.
                            navigateToReadingScreen()
                        }, tint = Color.White
                )
                Text(
                    text = chapterwise_video_viewmodel_obj.selectedVideoData.data.video_name,
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontSize = utils.fontsizefortoppar.getNonScaledSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                Icon(
                    painter = painterResource(R.drawable.ic_baseline_info_24),
                    contentDescription = "",
                    modifier = Modifier
                        .size((utils.iconfortopbar-5).dp)
                        .clickable(
                            interactionSource = utils.interactionSource,
                            indication = null
                        ) {

                            // Runs the caller's reportClick, which opens REPORT or LOGIN depending
                            // on the stored user id.
                            VideoReport()
                        }, tint = Color.White
                )

            }

        }
        // The content, including the one-time effect below, is composed only when the last check
        // found a connection.
        if (!isInternetAvailable) {
            NoInternetOfflineComponent(
                onClickRefreshButton = {
                    isInternetAvailable = checkForInternet(mainActivity)
                },
                whitetext = colorPrimary,
                backGround = if (colorPrimary) Color(0xFF454545) else Color.White
            )
        }
        else {
            // Runs once when the online branch first composes. When getRelatedVideo().first is
            // true or the loaded list is another book's, the video is selected at index 0 and its
            // related list is loaded on the IO dispatcher. Otherwise the current video's position
            // in the related list is looked up.
            LaunchedEffect(key1 = true){
                var index:Int
                // Example: the loaded list holds videos of book 5 in version 2 and videoDetails is
                // from book 6. No entry matches, so the list is treated as belonging to another
                // book and is reloaded.
                if (getRelatedVideo().first || (getRelatedVideo().second as related_videos).data.none { it.book_num == videoDetails.book_num && it.version_id == videoDetails.version_id }){
                    chapterwise_video_viewmodel_obj.setSelectedVideoData(
                        VideoDataState(videoDetails,0)
                    )
                    // The related list request runs on the IO dispatcher. The effect waits for
                    // loadRelatedVideos to return before it sets up the player below.
                    withContext(Dispatchers.IO){
                        loadRelatedVideos(chapterwiseViewmodelAPIOBJ,Context,chapterwise_video_viewmodel_obj,lazyListState)
                    }
                }
                else{
                    val relatedVideoData = getRelatedVideo().second as related_videos
                    // Builds a related-videos entry from the same eight fields and looks the
                    // current video up by equality. When no entry matches, indexOf gives -1, and
                    // that index is stored as it is.
                    index =  relatedVideoData.data.indexOf( com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.relatedvideos.Data(videoDetails.book_num,videoDetails.chapter_id,videoDetails.id,videoDetails.version_id,videoDetails.videoDuration,videoDetails.video_name,videoDetails.video_thumbimage,videoDetails.video_url))
                    chapterwise_video_viewmodel_obj.setSelectedVideoData(
                        VideoDataState(videoDetails,index)
                    )
                    // A negative index skips the scroll. Otherwise the list is scrolled over 1200
                    // ms to centre the playing video.
                    if (chapterwise_video_viewmodel_obj.selectedVideoData.index>=0){
                        index =  chapterwise_video_viewmodel_obj.selectedVideoData.index
                        lazyListState.animateScrollAndCentralizeItem(index,this,1200)

                    }
                }
                // Runs after the video has been chosen, so the player is set up for the current
                // selectedVideoData. An exception here is only printed.
                try {
                    chapterwise_video_viewmodel_obj.ChapterVideoPlayerSetter(Context)

                }
                catch (e:Exception){
                    e.printStackTrace()
                }
            }
            // screenLayout puts the player and the related panel in a Row in landscape and a
            // Column in portrait. The player column takes the remaining space through weight.
            screenLayout {
                Column(
                    Modifier.weight(1F),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Upload type "3" plays the URL through the YouTube web player, and any other
                    // type uses the ExoPlayer held in the view model. The portrait height is
                    // screenHeightDp over 2.1, so 800 dp gives about 381 dp.
                    if (chapterwise_video_viewmodel_obj.selectedVideoData.data.videouploadtype=="3"){
                        YoutubeVideoPlayer(videoId = chapterwise_video_viewmodel_obj.selectedVideoData.data.video_url, chapterwise_video_viewmodel_obj = chapterwise_video_viewmodel_obj, modifier = Modifier.then(if (islandscape)Modifier.fillMaxHeight()
                        else Modifier.height((screenHeightDp/2.1).toFloat().dp)),helpviewmodel,webView)

                    }
                    else{
                        val lifecycleOwner = LocalLifecycleOwner.current
                        // Hands this composition's lifecycle owner to the view model. The observer
                        // below is then attached to the owner the view model exposes.
                        chapterwise_video_viewmodel_obj.LifeCycleInitialize(lifecycleOwner)
                        val lifecycleObserver = chapterwise_video_viewmodel_obj.lifecycleOwner
                        DisposableEffect(lifecycleObserver) {
                            val observer = LifecycleEventObserver { _, event ->
                                when (event) {
                                    Lifecycle.Event.ON_RESUME -> {
                                        Log.d("VideoPlayer", "Resumed")

                                        // showPauseScreen is true after the user pauses or after
                                        // the video finishes, so coming back to the app does not
                                        // restart playback in those cases.
                                        if (!chapterwise_video_viewmodel_obj.showPauseScreen)chapterwise_video_viewmodel_obj.chapterVideoPlayer?.play()
                                    }

                                    Lifecycle.Event.ON_PAUSE -> {
                                        chapterwise_video_viewmodel_obj.chapterVideoPlayer?.pause()

                                    }

                                    else -> {
                                        // Handle other lifecycle events if needed
                                    }
                                }
                            }
                            lifecycleObserver?.lifecycle?.addObserver(observer)
                            // Leaving the composition detaches the observer and pauses the player,
                            // so playback stops when the player leaves the screen.
                            onDispose {
                                lifecycleObserver?.lifecycle?.removeObserver(observer)
                                chapterwise_video_viewmodel_obj.chapterVideoPlayer?.pause()
                            }
                        }
                        DisposableEffect(true){
                            onDispose {
                            }
                        }
                        // The view model's getDuration and setDuration go in as function
                        // references. They carry position and duration between the ticker in
                        // LinearProgressIndicator and the seek bar.
                        VideoPlayer(Modifier.height((screenHeightDp/2.1).toFloat().dp), chapterwise_video_viewmodel_obj::getDuration, chapterwise_video_viewmodel_obj::setDuration, chapterwise_video_viewmodel_obj)

                    }

                }

                // Related panel. In landscape it is a column of screenWidthDp beside the player.
                // In portrait it is full width and screenHeightDp over 2.3 tall below it, about
                // 348 dp for an 800 dp screen.
                Column (
                    modifier = Modifier
                        .then(
                            if (islandscape) Modifier.width(screenWidthDp.dp).fillMaxHeight()
                            else Modifier.fillMaxWidth().height((screenHeightDp / 2.3).toFloat().dp)
                        )
                        .background(if (colorPrimary) Color(0xFF454545) else Color.White)
                ){
                    Box(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 10.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        SharedTextComponent(
                            text = "Other Chapters",
                            modifier = Modifier.align(alignment = Alignment.CenterStart),
                            color = if (colorPrimary) Color.White else Color.Black,
                            fontSize = 17.getNonScaledSp(),
                            fontWeight = FontWeight.Bold
                        )
                        // "view all" is offered only once the related list has finished loading.
                        if (!getRelatedVideo().first){

                            // Every related entry becomes the chapterwise Data type, with each
                            // field passed through stringEncoder. The list is serialised with
                            // Gson, and the JSON goes to onClickviewAll, which puts it into the
                            // ViewAllVideos route.
                            SharedTextComponent(
                                text = "view all", modifier = Modifier.align(alignment = Alignment.CenterEnd).
                                noRippleClickable { onClickviewAll(Gson().toJson((getRelatedVideo().second as related_videos).data.map {
                                    com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data(
                                        it.book_num.stringEncoder(),
                                        it.chapter_id.stringEncoder(),
                                        it.id.stringEncoder(),
                                        it.version_id.stringEncoder(),
                                        it.videoDuration.stringEncoder(),
                                        it.video_name.stringEncoder(),
                                        it.video_thumbimage.stringEncoder(),
                                        it.video_url.stringEncoder()
                                    )
                                })?:"") },
                                color = if (colorPrimary) {
                                   Color.White
                                } else {
                                        Color.Black
                                }
                            )
                        }
                    }


                    // While loading, ten shimmer placeholders fill the panel in the same direction
                    // as the real list.
                    if (getRelatedVideo().first ){
                        if (islandscape){
                            LazyColumn( modifier = Modifier) {
                                items(10) {
                                    RelatedVideoShimmer(actionBarColor)

                                }
                            }
                        }else{
                            LazyRow( modifier = Modifier) {
                                items(10) {
                                    RelatedVideoShimmer(actionBarColor)

                                }
                            }
                        }

                    }
                    else{
                        // One item builder serves both directions. Each item receives the same
                        // lazyListState the one-time effect scrolls, along with the view model,
                        // the coroutine scope and the shared WebView.
                        val relatedVideoItems: LazyListScope.() -> Unit = {
                            val data = (getRelatedVideo().second as related_videos).data
                            items(data.size, contentType = ItemsIndexedContentTypeLambda(data),itemContent = { ItemsIndexedItemContent(data,chapterwise_video_viewmodel_obj,actionBarColor,colorPrimary,screenWidthDp,mainActivity,coroutineScope,helpviewmodel,webView,lazyListState)(this, it) })
                        }

                        if (islandscape){

                            // Spacer items pad both ends of the list, 20 dp on tablets and 10 dp
                            // otherwise. They take list positions before and after the videos.
                            LazyColumn(state = lazyListState, modifier = Modifier) {
                                item {
                                    Spacer(modifier = Modifier.height(if (istab) 20.dp else 10.dp))
                                }
                                relatedVideoItems()
                                item {
                                    Spacer(modifier = Modifier.height(if (istab) 20.dp else 10.dp))
                                }
                            }
                        }else{
                            LazyRow ( state = lazyListState,modifier = Modifier) {
                                item {
                                    Spacer(modifier = Modifier.width(if (istab) 20.dp else 10.dp))
                                }
                                relatedVideoItems()
                                item {
                                    Spacer(modifier = Modifier.width(if (istab) 20.dp else 10.dp))
                                }
                            }
                        }


                    }

                    // The banner sits at the bottom of the related panel, so it shows in both
                    // layouts and during loading too.
                    ads_Controller().NormalBannerAdView_ShareBottomSheet(mainActivity,BannerAdStaus.MutipleBanner)



                }

            }


        }

    }


}

/**
 * Shows the view model's ExoPlayer in a PlayerView without its built-in controls. PlayPauseUI is
 * the tap layer and LinearProgressIndicator is the bottom seek bar. All three read and change the
 * same view model fields, chiefly chapterVideoPlayer and showPauseScreen.
 */
@Composable
fun VideoPlayer(
    modifier: Modifier,
    getDuration: (DURATION) -> Long,
    UpdateDuration: (DURATION, Long) -> Unit,
    chapterwise_video_viewmodel_obj: chapterwise_video_viewmodel,
) {
    Box {
        val context = LocalContext.current
        Box(
            modifier = modifier
                .background(color = Color.Black)
                .fillMaxWidth(),
        ) {
            // The PlayerView is created only while hidePlayer is false and a player exists.
            // Closing or backing out sets hidePlayer first, so the view is removed.
            if (!chapterwise_video_viewmodel_obj.hidePlayer && chapterwise_video_viewmodel_obj.chapterVideoPlayer != null) {
                // The factory runs when the view is first created, so the player attached here is
                // the one held at that moment.
                AndroidView(
                    factory = {
                        val view = PlayerView(it)
                        System.out.println("Exoplayer value " + "${chapterwise_video_viewmodel_obj.chapterVideoPlayer}")
                        view.player =
                            chapterwise_video_viewmodel_obj.chapterVideoPlayer
                        view.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            view.height
                        )
                        view.useController = false
                        view.resizeMode =
                            AspectRatioFrameLayout.RESIZE_MODE_FIT
                        view.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
                        // Detach from any previous parent before handing the view to Compose
                        if (view.parent != null) {
                            (view.parent as ViewGroup).removeView(view)
                        }
                        view
                    },
                    modifier = modifier
                        .fillMaxWidth()
                        .background(color = Color.Black)
                        .noRippleClickable {
                            // A tap pauses a playing video and sets showPauseScreen; otherwise it
                            // clears the flag and resumes. The flag drives the overlay and the
                            // resume check in the lifecycle observer.
                            if (chapterwise_video_viewmodel_obj.chapterVideoPlayer?.isPlaying == true) {
                                chapterwise_video_viewmodel_obj.showPauseScreen = true
                                chapterwise_video_viewmodel_obj.chapterVideoPlayer?.pause()
                            } else {
                                chapterwise_video_viewmodel_obj.showPauseScreen = false
                                chapterwise_video_viewmodel_obj.chapterVideoPlayer?.play()
                            }
                        },
                )
            }


            // Drawn over the video. Its isPlaying argument is showPauseScreen, so the dark play
            // overlay appears when the user has paused or the video has ended.
            PlayPauseUI(
                isPlaying = chapterwise_video_viewmodel_obj.showPauseScreen, modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxHeight())
            {

                if (chapterwise_video_viewmodel_obj.chapterVideoPlayer?.isPlaying == true) {
                    chapterwise_video_viewmodel_obj.showPauseScreen = true
                    chapterwise_video_viewmodel_obj.chapterVideoPlayer?.pause()
                } else {
                    chapterwise_video_viewmodel_obj.showPauseScreen = false
                    chapterwise_video_viewmodel_obj.chapterVideoPlayer?.play()
                }
            }

        }

        // The seek bar exists only while there is a player. On completion it shows the overlay,
        // pauses and seeks to the start, so the next tap replays from zero.
        chapterwise_video_viewmodel_obj.chapterVideoPlayer?.let {
            LinearProgressIndicator(
                player = it,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                Color.Black,
                            )
                        )
                    ),
                getDuration = getDuration,
                UpdateDuration = UpdateDuration,
                CompletedVideo = {
                    chapterwise_video_viewmodel_obj.showPauseScreen = true
                    chapterwise_video_viewmodel_obj.chapterVideoPlayer?.pause()
                    chapterwise_video_viewmodel_obj.chapterVideoPlayer?.seekTo(0)
                },
                restartPlayer = {
                    // Replace the player with a fresh, prepared instance
                    val exoPlayer = ExoPlayer.Builder(context).build()
                    exoPlayer.prepare()
                    chapterwise_video_viewmodel_obj.chapterVideoPlayer = exoPlayer
                })
        }

    }

}

/**
 * Keeps the view model's position and duration current for one player and draws VideoController
 * from them. A long-lived effect keyed by the player adds a listener and a ticker. It removes both
 * when the player changes or the composable leaves.
 */
@Composable
fun LinearProgressIndicator(
    player: ExoPlayer,
    modifier: Modifier,
    getDuration: (DURATION) -> Long,
    UpdateDuration: (DURATION, Long) -> Unit,
    CompletedVideo: () -> Unit,
    restartPlayer: () -> Unit
) {


    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        LaunchedEffect(player) {
            // Guards against reporting the end twice, since both the playback-state callback and
            // the is-playing callback can see the end of the same run.
            var completed = false

            val listener = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // STATE_ENDED is the main end signal. completed then stays true until playback
                    // starts again.
                    if (playbackState == Player.STATE_ENDED && !completed) {
                        completed = true
                        CompletedVideo()
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (!isPlaying) {
                        val pos = player.currentPosition
                        val dur = player.duration
                        // Backup end check: stopping exactly at a known duration counts as
                        // finished. For example, position 90000 with duration 90000 calls
                        // CompletedVideo once.
                        if (pos == dur && dur != C.TIME_UNSET && !completed) {
                            completed = true
                            CompletedVideo()
                        }
                    } else {
                        // Si vuelve a reproducir, permitÃ­ futuros "completados"
                        completed = false
                    }
                }
            }

            player.addListener(listener)

            // Polls the position every 100 ms. The loop ends only when tickerJob is cancelled in
            // the finally block.
            val tickerJob = launch {
                while (true) {
                    val pos = player.currentPosition
                    val dur = player.duration
                    // Nothing is written while the duration is unknown, so the last stored values
                    // stay on screen. Total is written before current.
                    if (dur != C.TIME_UNSET) {
                        UpdateDuration(DURATION.TOTAL, dur)
                        UpdateDuration(DURATION.CURRENT, pos)
                    }
                    delay(100)
                }
            }

            try {
                // Suspends forever, so the finally block runs only on cancellation. That happens
                // when the key player changes or the indicator leaves composition.
                suspendCancellableCoroutine<Nothing> { /* hold until disposal */ }
            } finally {
                // Libera recursos al salir del efecto (nuevo player/lifecycle)
                tickerJob.cancel()
                player.removeListener(listener)
            }
        }

        // These are the values the ticker and onSeek wrote through UpdateDuration, and they are
        // what the seek bar and labels show.
        val currentTime = getDuration(DURATION.CURRENT)
        val totalDuration = getDuration(DURATION.TOTAL)

        // Remembered per player and updater so the seek bar keeps one callback. After seekTo it
        // writes the player's reported position at once, so the label does not wait for the next
        // tick.
        val onSeek = remember(player, UpdateDuration) {
            { seekPosition: Long ->
                player.seekTo(seekPosition)
                val newPosition = player.currentPosition
                UpdateDuration(DURATION.CURRENT, newPosition)
            }
        }

        VideoController(
            currentTime,
            totalDuration,
            onSeek

        )
    }
}

/**
 * Converts milliseconds to whole seconds and formats them as elapsed time. For example, 125000 ms
 * becomes 125 s and "02:05"; any fraction of a second is dropped.
 */
fun formatAsDuration(millis: Long): String {
    return DateUtils.formatElapsedTime(millis / 1000)
}

/**
 * Row of current time, seek bar and total time. During a press or drag, seekPos holds the pending
 * position and overrides currentMillis for both the label and the bar, and onSeekTo is called only
 * when the gesture ends. A zero duration is drawn against a maximum of 200.
 */
@Composable
fun VideoController(
    currentMillis: Long,
    durationMillis: Long,
    onSeekTo: (Long) -> Unit,
    compact: Boolean = false,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // When the ScreenOreientation flag is true, labels are black and the bar is screen width over
    // 2.4. Otherwise labels are white and the bar is width over 1.8, for example 200 dp on a 360
    // dp screen.
    val lightBackground = ScreenOreientation(context)

    // Null when no press or drag is pending. SeekBar's onDragStart sets it from the touch
    // position.
    var seekPos by remember { mutableStateOf<Long?>(null) }

    val screenWidth = LocalConfiguration.current.screenWidthDp

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Start label
            val startLabel = if (compact)
                // compact uses formatDuration on the millis cast to Int. Otherwise
                // formatAsDuration is used, and it also follows seekPos.
                formatDuration(currentMillis.toInt())
            else
                formatAsDuration(seekPos ?: currentMillis)

            Text(
                text = startLabel,
                color = if (lightBackground) Color.Black else Color.White,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            // Seek bar
            SeekBar(
                value = seekPos ?: currentMillis,
                minimumValue = 0,
                maximumValue = if (durationMillis == 0L) 200 else durationMillis,
                onDragStart = { newPos -> seekPos = newPos },
                onDrag = { delta ->
                    // An unset duration drops the pending seek position
                    seekPos = if (durationMillis == -9223372036854775807L) null
                    else seekPos?.let { (it + delta).coerceIn(0, durationMillis) }
                },
                onDragEnd = {
                    onSeekTo(seekPos ?: return@SeekBar)
                    seekPos = null
                },
                activeColor = Color(0xFF196BFD),
                inactiveColor = Color.LightGray,
                modifier = Modifier.width(
                    width = (screenWidth / if (lightBackground) 2.4 else 1.8).dp,
                ),
                shape = RoundedCornerShape(8.dp),
            )

            // End label, shown only for a non-negative duration
            if (durationMillis >= 0) {
                // A negative duration hides this end label. The seek bar then gets a maximum below
                // zero, and it sets up no gestures for that range.
                val endLabel = if (compact)
                    formatDuration(durationMillis.toInt())
                else
                    formatAsDuration(durationMillis)

                Text(
                    text = endLabel,
                    color = if (lightBackground) Color.Black else Color.White,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

/**
 * Video card of a given size that passes the video's URL to the tap handler. It draws nothing when
 * data is null.
 */
@Composable
fun SingleVideoCard(
    size: Int,
    onTabVideoCard: (String) -> Unit,
    data: Data? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textColor: Color = Color.Black,
    content: @Composable (() -> Unit) = {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxSize()
        ) {
            Icon(
                painter = painterResource(id = R.drawable.player_class_play_btn),
                contentDescription = "Play Button",
                modifier = Modifier.fillMaxSize(),
                tint = Color.White.copy(alpha = 0.2f)
            )
        }
    }
) {
    // Card width is derived from the given size; the thumbnail height follows from it.
    val videoCardHeight = (size - 10)
    // Example: size 210 gives 200 for videoCardHeight, which is also the column width, and 200 / 2
    // + 20 = 120 for videoCardWidth. Integer division drops any half.
    val videoCardWidth = (videoCardHeight / 2 + 20)

    data?.let {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .noRippleClickable(enabled) {
                    // Passes the video URL, not the whole record, to the handler. Setting enabled
                    // to false turns the tap off.
                    onTabVideoCard.invoke(it.video_url)
                }
                .width(videoCardHeight.dp)
                .padding(7.dp)
        ) {
            // The first two arguments are videoCardWidth and then videoCardHeight. The content
            // slot, a faint play icon by default, is passed through to VideoCard.
            VideoCard(
                videoCardWidth,
                videoCardHeight,
                it.video_thumbimage,
                modifier,
                content
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(7.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                SharedTextComponent(
                    text = it.video_name,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    color = textColor,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
    }

}

/**
 * Requests the related videos for the current book and chapter, then hands the Retrofit response
 * or the failure to the caller. It reads the global booknum and chapernum state and the stored
 * APP_VERSION_ID, so those must be set before the call.
 */
fun RelatedVideo(
    chapterwiseViewmodelclass: chapterwise_viewmodelclass,
    context: Context,
    onStartApiCall: () -> Unit,
    onResponceRelatedVideo: (Response<related_videos>) -> Unit,
    onFailureState: () -> Unit,
) {
    val bookid = utils.booknum.value.toInt()
    val chapter_num = chapernum.value
    // The arguments are, in order, the version id from preferences, the book number and the
    // chapter number, all as strings.
    val videoCard =
        chapterwiseViewmodelclass.RelatedVideo(
            utils.sharedHelper.getInt(context, "APP_VERSION_ID").toString(),
            bookid.toString(),chapter_num.toString()
        )

    // enqueue returns at once, and on Android Retrofit delivers the callbacks later on the main
    // thread. Any HTTP response, successful or not, goes to onResponceRelatedVideo, while network
    // or conversion errors go to onFailureState.
    videoCard.enqueue(object : Callback<related_videos> {
        override fun onResponse(call: Call<related_videos>, response: Response<related_videos>) {
            onResponceRelatedVideo.invoke(response)
        }

        override fun onFailure(call: Call<related_videos>, t: Throwable) {
            onFailureState.invoke()
        }
    })
}

// Horizontal seek bar that grows while dragged and reports drag and tap positions as values.
@Composable
fun SeekBar(
    value:Long,
    minimumValue:Long,
    maximumValue:Long,
    onDragStart:(Long) -> Unit,
    onDrag:(Long) -> Unit,
    onDragEnd:() -> Unit,
    activeColor:Color,
    inactiveColor:Color,
    modifier:Modifier = Modifier,
    handleColor:Color = activeColor,
    thumbSize:Dp = 6.dp,
    shape:Shape = RectangleShape,
    isEnabled:Boolean = false
){
    // false while idle and true while a drag is in progress. The transition animates the bar
    // height between the two.
    val sizeState = remember {
        MutableTransitionState(false)
    }

    // With the default 6 dp thumbSize, the bar grows to 11 dp on a low-stiffness spring while
    // dragging.
    val seekBarHeight = updateTransition(sizeState).animateDp(
        label = "",
        transitionSpec = { spring(stiffness = Spring.StiffnessLow) },
        targetValueByState = {isSeeking:Boolean ->
            if (isSeeking) thumbSize + 5.dp else thumbSize
        }
    )

    Box(
        modifier = modifier
            .pointerInput(minimumValue, maximumValue) {
                // An inverted range sets up no drag handling, and the tap handler below makes the
                // same check.
                if (maximumValue < minimumValue) return@pointerInput
                // Accumulated drag distance in value units; whole units are reported to onDrag
                var isPaused = 0f
                detectHorizontalDragGestures(
                    onDragStart = { sizeState.targetState = true },
                    onDragEnd = {
                        sizeState.targetState = false
                        isPaused = 0f
                        onDragEnd()
                    },
                    onDragCancel = {
                        sizeState.targetState = false
                        isPaused = 0f
                        onDragEnd()
                    },
                    onHorizontalDrag = { _, dragAmount ->
                        isPaused += dragAmount / size.width * (maximumValue - minimumValue)
                        if (isPaused !in -1f..1f) {
                            // Only the whole part is reported and then subtracted, so 2.7 units
                            // report 2 and carry 0.7 into the next move.
                            onDrag(isPaused.toLong())
                            isPaused -= isPaused.toLong().toFloat()
                        }
                    },
                )
            }
            .pointerInput(minimumValue, maximumValue) {
                if (maximumValue < minimumValue) return@pointerInput
                // A press reports the value under the finger through onDragStart, so a drag
                // continues from where it was touched, and a plain tap ends with onDragEnd,
                // letting the caller seek there. For example, pressing at 100 px of 400 px over 0
                // to 60000 reports 15000.
                detectTapGestures(
                    onPress = { offset ->
                        onDragStart(
                            (offset.x / size.width * (maximumValue - minimumValue) + minimumValue).toLong()
                        )
                    },
                    onTap = { onDragEnd.invoke() },
                )
            }
            .drawWithContent {
                drawContent()
                // The handle circle is drawn only when isEnabled is true. The default is false,
                // and VideoController does not set it.
                if (isEnabled) {
                    val fraction = (value - minimumValue).toFloat() / (maximumValue - minimumValue)
                    drawCircle(
                        color = handleColor,
                        radius = thumbSize.toPx(),
                        center = Offset(x = size.width * fraction, y = size.height / 2)
                    )
                }
            }
            .height(50.dp)) {

        // Track background, always full width. Both bars are centred vertically and share the
        // animated height.
        Spacer(
            modifier = Modifier
                .height(seekBarHeight.value)
                .fillMaxWidth()
                .background(color = inactiveColor, shape = shape)
                .align(Alignment.Center)
        )

        // Played part. Its width fraction is (value - min) / (max - min), so 15000 of 60000 fills
        // a quarter of the track.
        Spacer(
            modifier = Modifier
                .height(seekBarHeight.value)
                .fillMaxWidth(fraction = (value.toFloat() - minimumValue) / (maximumValue - minimumValue))
                .background(color = activeColor, shape = shape)
                .align(Alignment.CenterStart)
        )
    }
}

// Draws one dot per step after `from` up to `to`, placed along the bar's width relative to `min`.
private fun ContentDrawScope.drawSeekBarDots(showDots: Boolean, from: Long, to: Long, min: Long, dotColor: Color, dotSize: Dp) {
    // Content is drawn first so the dots sit on top of it.
    drawContent()
    if (showDots) {
        // Example: from 2, to 5 and min 0 give dots at 3/5, 4/5 and 5/5 of the width. The last dot
        // sits on the right edge, and none is drawn at from itself.
        for (index in from + 1..to) {
            val x = (index.toFloat() - min) / (to - min) * size.width
            drawCircle(
                color = dotColor,
                radius = dotSize.toPx() / 2,
                center = center.copy(x = x)
            )
        }
    }
    return
}

@Composable
fun RelatedVideoShimmer(color: Color) {
    val colors = listOf(color, Color.White)
    // Placeholder sized to half the screen width. A 360 dp screen gives a 180 dp column holding a
    // 90 by 180 dp video block.
    val screenWidth = LocalConfiguration.current.screenWidthDp / 2
    Column(
        modifier = Modifier
            .shimmerEffect(
                listOf(
                    Color.Transparent,
                    Color.Gray,
                    Color.Transparent
                )
            )
            .width(screenWidth.dp)
            .padding(7.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VideoPartShimmer(screenWidth / 2, screenWidth, colors)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(7.dp), contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier
                    .align(alignment = Alignment.CenterStart)
                    .clip(RoundedCornerShape(10.dp))
                    .background(brush = Brush.horizontalGradient(colors))
                    .width(70.dp)
                    .height(10.dp)
            )
            Box(
                modifier = Modifier
                    .align(alignment = Alignment.CenterEnd)
                    .clip(RoundedCornerShape(10.dp))
                    .background(brush = Brush.horizontalGradient(colors))
                    .width(40.dp)
                    .height(10.dp)
            )
        }
    }
}

// Shimmer box with a gradient background, a dark overlay and a circled play icon in the centre.
@Composable
fun VideoPartShimmer(boxHeight: Int, boxWidth: Int, gradientColor: List<Color>) {
    // Takes height before width. A 60% black overlay and a bordered play icon are drawn over
    // whatever gradient is passed in.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .height(boxHeight.dp)
            .background(brush = Brush.horizontalGradient(gradientColor))
            .width(boxWidth.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(.6f))
        ) {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .align(Alignment.Center)
                    .border(2.dp, Color.White, CircleShape)

            ) {
                Icon(
                    painter = painterResource(id = R.drawable.play),
                    contentDescription = null,
                    modifier = Modifier
                        .size(25.dp)
                        .padding(5.dp),
                    tint = Color.White
                )
            }

        }
    }
}

// Shows a shimmer while the chapter video is loading, otherwise a card for the chapter's video.
@Composable
fun ChapterUI(
    onNavigateChapterVideoDetails: (Data) -> Unit,
    response: Pair<Boolean, chapterwisevideo>,
    color: Color,
    isLandScapeMode: Boolean
) {
    // Thumbnail size is 100 by 150 in landscape and 80 by 130 otherwise.
    val height = if (isLandScapeMode) 100 else 80
    val width = if (isLandScapeMode) 150 else 130
    // response.first is the loading flag; while it is true, only the shimmer is shown.
    if (response.first) {
        ChapterWiseVideoShimmer(color)
    } else {
        // If reading the data throws, an all-empty Data is used, and the name check below then
        // draws nothing.
        val chapterwisevideo = try {
            response.second.data
        } catch (e: Exception) {
            Data("", "", "", "", "", "", "", "")
        }
        if (chapterwisevideo.video_name.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .noRippleClickable {
                        // The whole area is tappable and passes the full Data record to the
                        // navigation callback.
                        onNavigateChapterVideoDetails(chapterwisevideo)
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp),
                    elevation = 5.dp,
                    backgroundColor = Color(0xFFFFEB9A),
                    shape = RoundedCornerShape(6.dp)
                ) {
                    Row(
                        modifier = Modifier.padding(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 10.dp, vertical = 0.dp),
                            horizontalAlignment = Alignment.Start,
                            verticalArrangement = Arrangement.spacedBy(6.dp)
                        ) {
                            SharedTextComponent(
                                "Video",
                                color = Color.Gray,
                                fontSize = getNonScaledSp(14)
                            )

                            SharedTextComponent(
                                text = chapterwisevideo.video_name,
                                fontSize = getNonScaledSp(16),
                                maxLines = 2,
                                fontWeight = FontWeight.Bold,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                        VideoCard(
                            height = height,
                            width = width,
                            ImageURL = chapterwisevideo.video_thumbimage
                        )

                    }
                }
            }
        }
    }

}

@Composable
fun PlayPauseUI(isPlaying: Boolean, modifier: Modifier = Modifier, onClickFrame: () -> Unit) {
    // VideoPlayer passes showPauseScreen as isPlaying, so true shows the overlay: a 60% black
    // frame with a play icon. Both branches forward taps to onClickFrame, so the frame toggles
    // playback in either state.
    if (isPlaying) {
        Box(modifier = modifier
            .fillMaxWidth()
            .background(Color.Black.copy(alpha = 0.6f))
            .noRippleClickable { onClickFrame.invoke() },
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(Color.LightGray.copy(alpha = 0.3f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Default.PlayArrow,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(6.dp)
                        .size(30.dp),
                    tint = Color.White
                )
            }
        }
    } else {
        // Transparent frame that only catches taps while the video is playing
        Box(
            modifier = modifier
                .fillMaxWidth()
                .noRippleClickable { onClickFrame.invoke() },
            contentAlignment = Alignment.Center
        ) {
        }
    }
}
