/*
 * Plays the saved favourite videos in a full-height vertical pager, one looping ExoPlayer in a
 * controller-less PlayerView per page, under a themed top bar and a bottom bar of actions for the
 * current page. State is shared through top-level variables: videoViewModule must be set before
 * the screen composes, allFavVideoList is filled from it by the pager content and then read by
 * every page and the bottom bar, and videoId holds the page to open on and is rewritten as the
 * user swipes. A page plays only while it is the current page and the local flag
 * isShowTheMTopBottmBar is still true; back navigation clears that flag first. Each player pauses
 * on the lifecycle ON_PAUSE event and is released when its page leaves composition. Adding a
 * favourite or sharing also sends a watch-count request through video_watch_count_api when a
 * connection is available.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.VerticalPager
import com.google.accompanist.pager.rememberPagerState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.VideoEntity
import com.velrovan.bibledarbyenfrancais.MainActivity
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.velrovan.bibledarbyenfrancais.viewModel.Videoviewable
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.wallpaperwatchcount.wallpaperwatchcount
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.viewModel.newviewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.SimpleAlertDialog
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.adchanger
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
@Composable
fun favvideoplaydemo(mainActivity: MainActivity, navController: NavHostController) {

    // The pager opens on the page stored in videoId; the value is read only when the state is
    // first remembered, so later changes to videoId do not move the pager.
    val pagerState = rememberPagerState(initialPage = videoId)
    // Mute is held here, above the pages, so muting one reel carries over to the next page's
    // player through its AndroidView update block.
    val isMuted = remember { mutableStateOf(false) }

    // Besides its name, this flag gates playback: isPlaying needs it to be true, so clearing it
    // pauses the visible reel.
    val isShowTheMTopBottmBar = remember { mutableStateOf(true)}

    val sharedHelper  =  utils.sharedHelper.getBoolean(mainActivity, utils.dark)

    // Dark mode wins and gives black; otherwise a non-empty stored theme colour is used; otherwise
    // the default depends on APPTYPE and APPTHEME. Example: dark false, no stored theme, APPTYPE
    // 1, APPTHEME 5 gives "#043153"; APPTYPE 2 gives "#009000". parseColor throws
    // IllegalArgumentException if the stored theme string is not a valid colour.
    val backgroundColor = if (sharedHelper) android.graphics.Color.parseColor("#000000") else if (utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty()) android.graphics.Color.parseColor(
        if (utils.APPTYPE ==1) {
            if (utils.APPTHEME==5)  "#043153" else "#3e54af"
        } else "#009000")
    else android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))

    // Keyed on pagerState, so one collector runs for the screen's lifetime; distinctUntilChanged
    // drops repeated pages and each new page is written to videoId, so reopening the screen lands
    // on the last page seen.
    LaunchedEffect(pagerState) {
        snapshotFlow {
            pagerState.currentPage
        }.distinctUntilChanged()
            .collect {
                videoId = it

                Log.d("PagerlogPlay", "" + it)

            }
    }

    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // Both share values are read from the top-level variables at composition time and passed to
    // CustomShare; the share icon in Favvideobottom rewrites them before opening the share
    // overlay.
    val contenttest = com.velrovan.bibledarbyenfrancais.view.contenttest
    val bitmaptest = com.velrovan.bibledarbyenfrancais.view.bitmaptest


    CustomShare(bitmaptest, null, contenttest, {

        Scaffold (
            modifier = Modifier.background(Color.White),
            topBar = {
                Column (
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = Color(backgroundColor))
                        .statusBarsPadding()
                ) {

                    Spacer(modifier = Modifier.height(8.dp))

                    Row (
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp, end = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start){

                        Icon(
                            painter = painterResource(id = R.drawable.back),
                            contentDescription = null,
                            tint = Color.White,
                            modifier = Modifier
                                .height(28.dp)
                                .noRippleClickable {
                                    // The flag is cleared before dispatching back so the current
                                    // reel's update block stops playback rather than leaving it
                                    // playing during the exit.
                                    isShowTheMTopBottmBar.value = false
                                    backDispatcher?.onBackPressed()
                                },
                        )
                        Spacer(modifier = Modifier.width(18.dp))

                        val fontsize  = getNonScaledSp(utils.fontsizeformenu)
                        val font= FontFamily(Font(R.font.regular))
                        val videoview_title = stringResource(R.string.videos)
                        Text(text =  videoview_title,
                            textAlign = TextAlign.Start,
                            fontFamily = font,
                            fontSize = fontsize,
                            color = Color.White, fontWeight = FontWeight.Bold)

                    }
                    Spacer(modifier = Modifier.height(8.dp))
                }
            },
            bottomBar = {
                Favvideobottom(mainActivity, pagerState.currentPage, pagerState)
            } ,
            content = { paddings ->
                val list by remember {mutableStateOf(videoViewModule?.getVideosbyidDecending())}
                allFavVideoList = list?.asReversed()
                if (allFavVideoList != null) {
                    // The pager is built only once the list is loaded; the page count follows the
                    // list size, and only the page equal to currentPage gets isPlaying true, so
                    // swiping pauses the old reel and starts the new one.
                    VerticalPager(
                        count = allFavVideoList!!.size,
                        modifier =  Modifier
                            .padding(paddings)
                            .fillMaxWidth(),
                        state = pagerState
                    ) { page ->
                        FavReelPlayer(
                            index = page,
                            reel = allFavVideoList!![page],
                            isPlaying = pagerState.currentPage == page && isShowTheMTopBottmBar.value,
                            isMuted = isMuted.value,
                            onMuted = { isMuted.value = it },
                            isScrolling = pagerState.isScrollInProgress,
                            mainActivity = mainActivity)
                    }
                }
            }
        )
    }, mainActivity)

    // Back handling for the Compose part of the screen
    val onBack: () -> Unit = remember(navController) {
        {
             // Back first closes an open share overlay and stays on the screen; only a second back
             // stops playback and leaves through the nav controller.
             if(customShare.targetState){
                 customShare.targetState = false
             }else{
                 isShowTheMTopBottmBar.value = false
                 navController.navigateBack()
             }
        }
    }

    // Always enabled, so the system back gesture takes the same path as onBack instead of the
    // dispatcher's default.
    BackHandler(
        enabled = true,
        onBack = onBack
    )

}

/**
 * Renders one page: a player for the reel's URL, its view, press and tap gestures, and a brief
 * mute icon; isPlaying and isMuted from the pager are pushed into the player on every update.
 */
@Composable
fun FavReelPlayer(index: Int, reel: VideoEntity, isPlaying: Boolean, isMuted: Boolean, onMuted: (Boolean) -> Unit, isScrolling: Boolean, mainActivity: MainActivity) {

    // The player is remembered per URL, so each page has its own instance and a new one is built
    // if the page's URL changes.
    val player = rememberExoPlayerWithLifecycle(reel.video_url)
    val view =  rememberPlayerView(player)
    val volumeIconVisibility = remember {mutableStateOf(false)}
    val showControls = remember {  mutableStateOf(false)  }
    val coroutineScope = rememberCoroutineScope()

    val exitTransition = scaleOut(animationSpec = tween(durationMillis = 150))
    val enterTransition = scaleIn(animationSpec = spring(dampingRatio = 0.5f))

    Box (modifier = Modifier,
        contentAlignment = Alignment.TopStart){


        // The video view is drawn only when the shared list exists, the same guard the pager uses.
        if (allFavVideoList != null) {

            // Detaches the shared player view from a previous parent before reusing it
            val factory = remember(view){
                { context: Context ->
                    if (view.parent != null) {
                        // The PlayerView is remembered and can still be attached to an old parent
                        // when the AndroidView is rebuilt; Android throws IllegalStateException
                        // when adding a view that already has a parent, so it is detached first.
                        val viewGroup = view.parent as ViewGroup
                        viewGroup.removeView(view)
                    }
                    view
                }
            }
            // The result is used only as a gesture key, so a change in the stored favourite check
            // restarts gesture detection.
            val checkforplayin = videoViewModule?.checkvideo( allFavVideoList!![index].video_id)

            // Keying on isMuted and isScrolling restarts the detector when they change; without it
            // the lambdas would keep stale values and a tap could toggle mute the wrong way.
            val pointerInput = Modifier.pointerInput(checkforplayin, isMuted, isScrolling){
                detectTapGestures(
                    onDoubleTap ={

                    },
                    onLongPress = {

                    },
                    onPress = {

                        if (!isScrolling) {
                            // Pressing and holding pauses the reel; it resumes only if the press
                            // ends in a release and the pager is not scrolling.
                            player.playWhenReady = false

                            // tryAwaitRelease returns false when the press is cancelled, and the
                            // reel then stays paused until the next update block sets
                            // playWhenReady again.
                            if (tryAwaitRelease()) {
                                if (!isScrolling) {
                                    player.playWhenReady = true
                                    // At position 0 the player seeks to the default position;
                                    // otherwise it seeks to where it already is and resumes from
                                    // that point.
                                    if (player.currentPosition == 0L) {
                                        player.seekToDefaultPosition()
                                    } else {
                                        player.seekTo(player.currentPosition)
                                    }
                                    player.playWhenReady = true
                                }

                            }
                        }
                    },
                    onTap = {

                        if(player.playWhenReady){

                            // Tapping toggles mute only while the reel is set to play. Example:
                            // isMuted false sets volume 0 and reports true upward, so the shared
                            // state and the update block then keep the volume at 0.
                            if(!isMuted){
                                player.volume = 0f
                                onMuted(true)
                            }else{
                                player.volume = 1f
                                onMuted(false)
                            }

                            // The volume icon flashes for one second; the scope belongs to this
                            // page's composition, so the job is cancelled if the page goes away
                            // first.
                            coroutineScope.launch {

                                volumeIconVisibility.value = true
                                delay(1000)
                                volumeIconVisibility.value = false
                            }
                        }

                    }
                )
            }
            // The update block runs again whenever isMuted or isPlaying change, and this is what
            // starts and stops each reel as the current page changes.
            AndroidView(factory = factory , modifier=pointerInput  ,update = {
                player.volume = if (isMuted) 0f else 1f
                player.playWhenReady = isPlaying
            } )
        }


        AnimatedVisibility(visible =  showControls.value,
            modifier = Modifier.align(Alignment.Center),
            enter = enterTransition,
            exit = exitTransition) {

        }

        // The icon reflects the current mute state and shows only during the one-second flash
        // started by a tap.
        if (volumeIconVisibility.value) {
            Icon(
                painter = painterResource(
                    id = if (isMuted)
                        R.drawable.ic_volume_off
                    else R.drawable.ic_volume_on
                ),
                contentDescription = null,
                tint = Color.White.copy(alpha = 0.75f),
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(100.dp)
            )
        }
    }
    // Keyed on true, so the effect is set up once and the player is released when this page leaves
    // composition.
    DisposableEffect(key1 = true){
        onDispose {
            player.release()
        }
    }
}


/**
 * Shows, for the page at index, the video title, a favourite toggle and a share action; index is
 * the pager's currentPage passed in by the scaffold.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun Favvideobottom(mainActivity: MainActivity, index:Int,pagerState: PagerState) {


    val shoeAlert = remember{mutableStateOf(false)}
    val addshowalert = remember{ mutableStateOf(false) }

   // The first value comes from the store's check for this video; a null list checks the id "0",
   // and a null store or null result gives false.
   var isFavourite by remember {

        mutableStateOf(
            videoViewModule?.checkvideo(if(allFavVideoList == null)"0" else allFavVideoList!![index].video_id) ?: false
        )
    }

    SimpleAlertDialog(mainActivity,shoeAlert)

    Row(
        modifier = Modifier
            .height(70.dp)
            .fillMaxWidth()
            .background(Color.Transparent),

        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically) {
        // The remembered value has no key, so without this effect it would keep the first page's
        // answer; it is recomputed on every page change, with the index checked against the list
        // size first.
        LaunchedEffect(pagerState.currentPage){
            if(allFavVideoList!=null) {
                isFavourite = if (allFavVideoList != null) {
                    if (allFavVideoList!!.size > index)
                        if(videoViewModule==null) false
                        else videoViewModule?.checkvideo(allFavVideoList!![index].video_id) ?: false
                    else false
                } else false
            }
        }
        if (allFavVideoList != null) {
            val fontSize = getNonScaledSp(utils.fontsizeformylibrary)
            val fontFamily = FontFamily(Font(R.font.regular))


        // The title uses a weight of 1.5 against 0.4 for the icon group, so the icons keep their
        // room and a long title is cut with an ellipsis.
        Text(text = allFavVideoList!![index].video_title ,
            modifier = Modifier
                .weight(1.5f)
                .padding(start = 8.dp),
            color = Color.Black ,
            fontSize = fontSize,
            fontFamily = fontFamily,
            textAlign= TextAlign.Center,
            overflow = TextOverflow.Ellipsis
        )}

        Row(
            modifier = Modifier.weight(.4f), horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically){

            if (!isFavourite) {
            Icon(
                painter = painterResource(id = R.drawable.fav),
                contentDescription = null,
                tint =  androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor("#4285F4") ),
                modifier = Modifier
                    .size(utils.icon.dp)
                    .weight(.2f)
                    .noRippleClickable {

                        if (allFavVideoList != null) {

                            // The local state is set first so the icon switches to the filled one
                            // at once, before the insert is issued.
                            isFavourite = true
                            // utils.activity is dereferenced with !!, so this click throws if it
                            // has not been set.
                            utils.ALERTCONTENT =   utils.activity!!.resources.getString(R.string.label_Added_To_Favourites)
                            addshowalert.value = true
                            adchanger.value = false
                            // The new entity copies the current page's fields, with videoID 0,
                            // before being inserted through the store and reported to the
                            // watch-count request.
                            val entity = VideoEntity(
                                videoID = 0,
                                video_id = allFavVideoList!![index].video_id,
                                video_thumb_img_url = allFavVideoList!![index].video_thumb_img_url,
                                video_title = allFavVideoList!![index].video_title,
                                video_url = allFavVideoList!![index].video_url,
                                copyright = "allFavVideoList[index].copyright",
                                video_duration = allFavVideoList!![index].video_duration
                            )
                            videoViewModule?.Insertvideo(entity)
                            video_watch_count_api(mainActivity, allFavVideoList!![index].video_id)

                        }
                    }
            )

        }else{
            Icon(
                painter = painterResource(id = R.drawable.faved),
                contentDescription = null,
                tint =  androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor("#fb3958") ),
                modifier = Modifier
                    .weight(.2f)
                    .size(utils.icon.dp)
                    .noRippleClickable {

                        // Removing updates the local state and shows a toast at once, then deletes
                        // by video_id when both the store and the list exist.
                        isFavourite=false
                        utils.ToastMessage(
                            mainActivity,mainActivity.resources.getString(R.string.label_remove_from_favourites))

                        if (videoViewModule != null) {

                            if (allFavVideoList != null) {
                                videoViewModule?.deletevideo(allFavVideoList!![index].video_id)

                            }
                        }

                    }
            )
        }


            Icon(
                painter = painterResource(id = R.drawable.share),
                contentDescription = "",
                tint = androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor("#4285F4") ),

                modifier = Modifier
                    .size(utils.icon.dp)
                    .weight(.2f)
                    .noRippleClickable {
                         // An empty URL is used when the list is missing; the share text is the
                         // URL followed by a line break, with no bitmap.
                         val videPlayerURL = if(allFavVideoList!=null) allFavVideoList!![index].video_url else ""
                         bitmaptest = null
                         contenttest = "$videPlayerURL \n "
                         // Setting targetState opens the share overlay, which the screen's back
                         // handler closes before it allows leaving.
                         customShare.targetState = true
                         adView_CollapsibleBannerAds_CustomShare = null
                         if (allFavVideoList != null) {
                             video_watch_count_api(mainActivity, allFavVideoList!![index].video_id)
                         }
                    })



        }
    }
}

/**
 * Filled by the pager content in favvideoplaydemo and read by FavReelPlayer and Favvideobottom; it
 * stays null until that content composes, which is why each use is guarded.
 */
var allFavVideoList : List<VideoEntity>? = null

// The favourite videos store, set once from the activity.
var videoViewModule: Videoviewable? = null

// Page the video player opens on.
var videoId = 0

// A looping player for one reel; paused with the screen and released when it leaves composition.
@Composable
fun rememberExoPlayerWithLifecycle(url: String): ExoPlayer {
    val context = LocalContext.current
    val exoPlayer = remember(url) {
        ExoPlayer.Builder(context).build().apply {
            // REPEAT_MODE_ONE loops the single reel, and prepare starts loading at once; playback
            // itself waits for playWhenReady, which FavReelPlayer sets.
            repeatMode = Player.REPEAT_MODE_ONE
            setMediaItem(MediaItem.fromUri(url))
            prepare()
        }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner and the player, so a new player gets its own observer and only
    // ON_PAUSE is acted on.
    DisposableEffect(lifecycleOwner, exoPlayer) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) exoPlayer.pause()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        ExoPlayerLifecycleDisposable(lifecycleOwner, observer)
    }
    DisposableEffect(exoPlayer) { ExoPlayerDisposer(exoPlayer) }
    return exoPlayer
}

// A controller-less view showing the player.
@Composable
fun rememberPlayerView(player: ExoPlayer): PlayerView {
    val context = LocalContext.current
    val playerView = remember(player) {
        PlayerView(context).apply {
            // With the built-in controller off, taps reach the Compose gesture handler wrapped
            // around this view.
            useController = false
            this.player = player
        }
    }
    // Keyed on the view, so the effect runs again only when a new PlayerView is created for a new
    // player.
    DisposableEffect(playerView) { PlayerViewDisposable(playerView) }
    return playerView
}

// Reports one view of the video; the answer is not used and nothing is sent while offline.
fun video_watch_count_api(mainActivity: MainActivity, video_id: String) {
    // Nothing is sent while offline; exceptions thrown while getting the view model or enqueuing
    // the call are caught and printed, and both callbacks ignore the result.
    if (checkForInternet(mainActivity)) {
        try {
            ViewModelProvider(mainActivity).get(newviewmodel::class.java).videoWatchCount(video_id)
                .enqueue(object : Callback<wallpaperwatchcount> {
                    override fun onResponse(call: Call<wallpaperwatchcount>, response: Response<wallpaperwatchcount>) {}
                    override fun onFailure(call: Call<wallpaperwatchcount>, t: Throwable) {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
