package com.velrovan.bibledarbyenfrancais.view.chapterwise_video

import android.app.Activity
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.relatedvideos.related_videos
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.NoInternetOfflineComponent
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.commonUI.setStatusBarColor
import com.velrovan.bibledarbyenfrancais.commonUI.stringEncoder
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.ads_Controller
import com.velrovan.bibledarbyenfrancais.view.bible_story.animateScrollAndCentralizeItem
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.subscription.SharedTextComponent
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.chapterwise_viewmodelclass
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
    val screenWidthDp = LocalConfiguration.current.let {
        // Width of the related-list panel, used by the landscape column and by each item. For
        // example, 900dp in landscape gives 300, 800dp on a portrait tablet gives 333, and 400dp
        // on a portrait phone gives 200.
        if (islandscape) it.screenWidthDp / 3 else if(istab) (it.screenWidthDp / 2.4).toInt() else it.screenWidthDp / 2

    }
    val screenHeightDp = LocalConfiguration.current.screenHeightDp

    val colorPrimary = utils.sharedHelper.getBoolean(Context, utils.dark)
    val actionBarColor = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(Context, utils.theme)))
    val actionBarColorDark = "#000000"
    var color = if (colorPrimary) actionBarColorDark else utils.sharedHelper.getString(context, utils.theme)
    val activity = mainActivity as? Activity
    val window = activity?.window
    // In dark mode the status bar is black, otherwise it uses the saved theme colour. parseColor
    // throws unless the string is a valid colour such as "#RRGGBB".
    window!!.setStatusBarColor(android.graphics.Color.parseColor(color))
    val coroutineScope = rememberCoroutineScope()

    // Connectivity is checked once, on first composition. After that only the retry button
    // re-checks it.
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

    // Remembered so the same WebView survives recomposition. The YouTube player and every related
    // item receive this one instance.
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

                            VideoReport()
                        }, tint = Color.White
                )

            }

        }
        // While offline, only the retry component is shown below the top bar, with no player, list
        // or ad.
        if (!isInternetAvailable) {
            NoInternetOfflineComponent(
                onRetry = {
                    isInternetAvailable = checkForInternet(mainActivity)
                },
                isDark = colorPrimary,
                backgroundColor = if (colorPrimary) Color(0xFF454545) else Color.White
            )
        }
        else {
            // Runs once when the online branch first composes. When getRelatedVideo().first is
            // true, the video is selected at index 0 and the related list is loaded on the IO
            // dispatcher. Otherwise the current video's position in the related list is looked up.
            LaunchedEffect(key1 = true){
                var index:Int
                if (getRelatedVideo().first){
                    chapterwise_video_viewmodel_obj.setSelectedVideoData(
                        VideoDataState(videoDetails,0)
                    )
                    withContext(Dispatchers.IO){
                        loadRelatedVideos(chapterwiseViewmodelAPIOBJ,Context,chapterwise_video_viewmodel_obj,lazyListState)
                    }
                }
                else{
                    val relatedVideoData = getRelatedVideo().second as related_videos
                    // The chapterwise Data is rebuilt as a related-videos Data from the same eight
                    // fields so indexOf can compare by equals. It yields -1 when no entry matches.
                    index =  relatedVideoData.data.indexOf( com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.relatedvideos.Data(videoDetails.book_num,videoDetails.chapter_id,videoDetails.id,videoDetails.version_id,videoDetails.videoDuration,videoDetails.video_name,videoDetails.video_thumbimage,videoDetails.video_url))
                    chapterwise_video_viewmodel_obj.setSelectedVideoData(
                        VideoDataState(videoDetails,index)
                    )
                    // Scrolling happens only when a match was found. An index of -1 keeps the list
                    // where it is.
                    if (chapterwise_video_viewmodel_obj.selectedVideoData.index>=0){
                        index =  chapterwise_video_viewmodel_obj.selectedVideoData.index
                        animateScrollAndCentralizeItem(lazyListState,index,this,1200)

                    }
                }
                // A failure while setting up the player is only printed, so the effect still
                // completes and the screen stays up.
                try {
                    chapterwise_video_viewmodel_obj.ChapterVideoPlayerSetter(Context)

                }
                catch (e:Exception){
                    e.printStackTrace()
                }
            }
            screenLayout {
                // The player column takes all space left over after the related-list panel, in
                // both Row and Column layouts.
                Column(
                    Modifier.weight(1F),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // An upload type of "3" plays through the WebView-based YouTube player. Any
                    // other value uses the native player.
                    if (chapterwise_video_viewmodel_obj.selectedVideoData.data.videouploadtype=="3"){
                        YoutubeVideoPlayer(videoid = chapterwise_video_viewmodel_obj.selectedVideoData.data.video_url, chapterwise_video_viewmodel_obj = chapterwise_video_viewmodel_obj, modifier = Modifier.then(if (islandscape)Modifier.fillMaxHeight()
                        else Modifier.height((screenHeightDp/2.1).toFloat().dp)),helpviewmodel,webView)

                    }
                    else{
                        val lifecycleOwner = LocalLifecycleOwner.current
                        // The observer below is keyed on the view model's lifecycle owner, so it
                        // is re-registered whenever that owner changes.
                        chapterwise_video_viewmodel_obj.LifeCycleInitialize(lifecycleOwner)
                        val lifecycleObserver = chapterwise_video_viewmodel_obj.lifecycleOwner
                        DisposableEffect(lifecycleObserver) {
                            val observer = LifecycleEventObserver { _, event ->
                                when (event) {
                                    Lifecycle.Event.ON_RESUME -> {
                                        Log.d("VideoPlayer", "Resumed")

                                        // On resume, playback restarts only when the pause screen
                                        // is not showing, so a video the user paused stays paused.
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
                            // Removing the observer and pausing on dispose stops playback once
                            // this player leaves the composition.
                            onDispose {
                                lifecycleObserver?.lifecycle?.removeObserver(observer)
                                chapterwise_video_viewmodel_obj.chapterVideoPlayer?.pause()
                            }
                        }
                        DisposableEffect(true){
                            onDispose {
                            }
                        }
                        // Native player height is screen height / 2.1, for example 800dp gives
                        // about 381dp.
                        VideoPlayer(Modifier.height((screenHeightDp/2.1).toFloat().dp), chapterwise_video_viewmodel_obj::getDuration, chapterwise_video_viewmodel_obj::setDuration, chapterwise_video_viewmodel_obj)

                    }

                }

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
                        // "view all" appears only when getRelatedVideo().first is false, the same
                        // case in which the related data is cast and listed.
                        if (!getRelatedVideo().first){

                            SharedTextComponent(
                                text = "view all", modifier = Modifier.align(alignment = Alignment.CenterEnd).
                                noRippleClickable { onClickviewAll(Gson().toJson((getRelatedVideo().second as related_videos).data.map {
                                    com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data(
                                        stringEncoder(it.book_num),
                                        stringEncoder(it.chapter_id),
                                        stringEncoder(it.id),
                                        stringEncoder(it.version_id),
                                        stringEncoder(it.videoDuration),
                                        stringEncoder(it.video_name),
                                        stringEncoder(it.video_thumbimage),
                                        stringEncoder(it.video_url)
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


                    // Shows ten items with no video data, in the same orientation the real list
                    // will use.
                    if (getRelatedVideo().first ){
                        if (islandscape){
                            LazyColumn( modifier = Modifier) {
                                items(10) {
                                    chapterwiseVideoColumnItem(color = actionBarColor)

                                }
                            }
                        }else{
                            LazyRow( modifier = Modifier) {
                                items(10) {
                                    chapterwiseVideoRowItem(color = actionBarColor)

                                }
                            }
                        }

                    }
                    else{
                        // One item builder serves both the landscape column and the portrait row,
                        // and both share lazyListState. The leading spacer item takes list
                        // position 0, so related item i sits at position i + 1.
                        val relatedVideoItems: LazyListScope.() -> Unit = {
                            val data = (getRelatedVideo().second as related_videos).data
                            items(data.size, contentType = chapterwiseVideoItemType(data),itemContent = chapterwiseVideoItemContent(data,chapterwise_video_viewmodel_obj,actionBarColor,colorPrimary,screenWidthDp,mainActivity,coroutineScope,helpviewmodel,webView,lazyListState))
                        }

                        if (islandscape){

                            LazyColumn(state = lazyListState, modifier = Modifier) {
                                item {
                                    // The edge spacers are 20dp on tablets and 10dp on phones,
                                    // matching the landscape spacers below.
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

                    // The banner sits under the related list in both orientations.
                    ads_Controller().NormalBannerAdView_ShareBottomSheet(mainActivity,BannerAdStaus.MutipleBanner)



                }

            }


        }

    }


}
