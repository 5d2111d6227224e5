/*
 * Shows a full-screen player for internet radio stations and drives one ExoPlayer kept in
 * utils.FMexoPlayer. On first entry, FM either builds that player with every station of FMurl_list
 * as one concatenated source or points an existing player at selectedFM_details. It also binds
 * PlayerService, guarded by the top-level servicecall flag. A second effect, keyed on the shown
 * station, loads its logo, tints the background from it, reads its favourite state and adds a
 * player listener that feeds playing, buffering, network and station changes back into Compose
 * state. createMediaItem stores each station id in the item's station field, which is how player
 * items are matched back to stations. sleeptimer_popup_view is the bottom-sheet content that
 * passes a minute count to the activity-scoped SleepTimerViewModel.
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.net.Uri
import android.os.IBinder
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Fm_fav_table
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.CustomeBottomSheet
import com.velrovan.bibledarbyenfrancais.view.FM.FMPlayerNotificationManager.PlayerService
import com.velrovan.bibledarbyenfrancais.view.ads_Controller
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.FMFav_viewmodel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

/**
 * Process-wide flag read by FM's setup effect: it starts true and is set to false on the first
 * bind, so the service binding runs only on the first visit to the screen while the process lives.
 */
var servicecall = true

@Composable
fun FM(mainActivity: MainActivity, navController: NavHostController) {
    //Check screen orientation Landscape or Portrait
    val isLandscape = ScreenOreientation(mainActivity)
    // Seeded once with the connectivity check and refreshed by the player listener on every
    // playback-state change; it decides whether the "No Internet Connection..." line is shown.
    val isNetworkAvailable = remember { mutableStateOf(checkForInternet(mainActivity)) }
    // Scoped to the activity, so this is the same SleepTimerViewModel instance that
    // sleeptimer_popup_view fetches. The timer state read for the card tint is therefore the one
    // the popup starts.
    val sleepTimerViewModel = ViewModelProvider(mainActivity).get(SleepTimerViewModel::class.java)
    // Holds the sleep-timer sheet's visibility, starting hidden. The timer card sets the target to
    // true, while the back handler and the popup's buttons set it to false.
    val transitionState = remember {
        MutableTransitionState(false).apply {
            targetState = false
        }
    }
    val favViewmodel = ViewModelProvider(mainActivity).get(FMFav_viewmodel::class.java)
    // Read again on every recomposition rather than remembered. It chooses the dark colours here
    // and the fallback background when no logo loads.
    val isDarkTheme =
        utils.sharedHelper.getBoolean(mainActivity, utils.dark)


    val context = LocalContext.current

    // Bitmap of the current station logo, filled by the selectedFM effect. It stays null when
    // loading fails, which makes the colour step fall back to a theme colour.
    val myLogoPath: MutableState<Bitmap?> = remember {
        mutableStateOf(null)
    }
    // Station currently shown on screen, seeded once from selectedFM_details. Changing it (from
    // the listener's onMediaItemTransition) relaunches the logo and favourite effect, and leaving
    // the screen copies it back into selectedFM_details.
    var selectedFM by remember { mutableStateOf(selectedFM_details) }


    //Store local device details
    val tabDevice = utils.isTabDevice(mainActivity)

    // Top colour of the background gradient. It starts grey and is replaced by the logo's averaged
    // colour, or by black or grey when there is no logo.
    val myColor = remember {
        mutableStateOf(Color.Gray)
    }

    // Fades from the logo colour at the top to black at 1500 px down. Rebuilt on every
    // recomposition, so an update to myColor repaints the background.
    val verticalGradientBrush = Brush.verticalGradient(
        colorStops = arrayOf(
            0f to myColor.value,
            1f to Color.Black
        ),
        startY = 0f,
        endY = 1500f,
    )

    // Station id captured once when the screen opens; the setup effect looks it up in FMurl_list
    // to choose the index to seek to.
    var fmId by remember { mutableStateOf(selectedFM_details.id) }

    //<!-- *************************  Declare Variables  ********************************** -->
    var mService by remember { mutableStateOf<PlayerService.Binder?>(null) }
    // Both flags start from the shared player if one already exists, so returning to the screen
    // shows the right icon before any listener event arrives. isBuffering starts true when no
    // player exists yet, so the spinner shows until the first state change.
    var isPlaying = remember { mutableStateOf(utils.FMexoPlayer?.isPlaying == true) }
    var isBuffering = remember { mutableStateOf(if (utils.FMexoPlayer != null) utils.FMexoPlayer!!.playWhenReady else true) }

    // Create the shared player, or point the existing one at the selected station
    LaunchedEffect(Unit) {
        // A fresh concatenated source for this run; whichever branch below needs a new playlist
        // fills it, and a branch that only seeks leaves it unused.
        val concatenatingMediaSource = ConcatenatingMediaSource()
        // Enable cross-protocol redirects
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)
        // Create a DataSource factory that includes support for cross-protocol redirects
        val dataSourceFactory = DefaultDataSource.Factory(mainActivity, httpDataSourceFactory)
        // Builds each station's source through the redirect-enabled data source, so HTTP and HTTPS
        // stream hops resolve the same way.
        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)

        // First use in the process: the player is built to pause when audio becomes noisy (for
        // example headphones unplugged), to hold a local wake lock while playing, and to manage
        // audio focus for music playback.
        if (utils.FMexoPlayer == null) {
            utils.FMexoPlayer = ExoPlayer.Builder(mainActivity)
                .setHandleAudioBecomingNoisy(true)
                .setWakeMode(C.WAKE_MODE_LOCAL)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(C.USAGE_MEDIA)
                        .setContentType(C.CONTENT_TYPE_MUSIC)
                        .build(), true
                )
                .setUsePlatformDiagnostics(false)
                .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
                .build()
            // Every station in FMurl_list becomes one entry, in list order, so an item's player
            // index equals its position in FMurl_list.
            for (item in FMurl_list) {
                val mediaItemTest = createMediaItem(item)
                val mediaSource = mediaSourceFactory.createMediaSource(mediaItemTest)
                concatenatingMediaSource.addMediaSource(mediaSource)
            }

            // Set up the media source and prepare the player
            utils.FMexoPlayer!!.setMediaSource(concatenatingMediaSource)
            utils.FMexoPlayer!!.prepare()
            // If the opened station is not in the list, playback starts at item 0. Example: with
            // five stations and fmId matching the fourth, getIndex is 3 and playback begins at
            // window 3, position 0.
            val getIndex = FMurl_list.indexOfFirst { it.id == fmId }

            if (getIndex == -1)
                utils.FMexoPlayer!!.seekTo(0, 0)
            else
                utils.FMexoPlayer!!.seekTo(getIndex, 0)
            utils.FMexoPlayer!!.play()

            // A StyledPlayerView is created and attached to the shared player at the same moment
            // the player itself is created.
            utils.playerView = StyledPlayerView(mainActivity)
            utils.playerView!!.player = utils.FMexoPlayer
        } else if (FMurl_list.isEmpty() && utils.FMexoPlayer!!.mediaMetadata.station != selectedFM_details.id) {
            // Player exists, no station list is loaded, and the player is on another station: its
            // whole playlist is replaced by this single station and prepared again.
            val mediaItemTest = createMediaItem(selectedFM_details)
            val mediaSource = mediaSourceFactory.createMediaSource(mediaItemTest)
            concatenatingMediaSource.addMediaSource(mediaSource)
            utils.FMexoPlayer?.setMediaSource(concatenatingMediaSource)
            utils.FMexoPlayer?.prepare()
        } else if (FMurl_list.isNotEmpty() && utils.FMexoPlayer!!.mediaMetadata.station != selectedFM_details.id) {
            // Player exists and is on another station. If it holds fewer items than the list,
            // which happens after the single-station branch above, it is reloaded with the full
            // list so seeking by list index works. Example: one item loaded and five stations
            // listed means 1 < 5, so all five are added.
            if (utils.FMexoPlayer!!.mediaItemCount < FMurl_list.size) {
                utils.FMexoPlayer?.clearMediaItems()
                for (item in FMurl_list) {
                    val mediaItemTest = createMediaItem(item)
                    val mediaSource = mediaSourceFactory.createMediaSource(mediaItemTest)
                    concatenatingMediaSource.addMediaSource(mediaSource)
                }
                utils.FMexoPlayer!!.setMediaSource(concatenatingMediaSource)
                utils.FMexoPlayer!!.prepare()
            }
            val getIndex2 = FMurl_list.indexOfFirst { it.id == fmId }
            // The opened station is not part of FMurl_list, so the playlist is cut down to just
            // that station instead of seeking.
            if (getIndex2 == -1) {
                utils.FMexoPlayer?.let { player ->
                    player.clearMediaItems()
                    val mediaItemTest = createMediaItem(selectedFM_details)
                    val mediaSource = mediaSourceFactory.createMediaSource(mediaItemTest)
                    concatenatingMediaSource.addMediaSource(mediaSource)
                    player.setMediaSource(concatenatingMediaSource)
                    player.prepare()
                }
            } else {
                utils.FMexoPlayer!!.seekTo(getIndex2, 0)
            }
            // Prepared again after any of the changes above; after a plain seek the source is
            // unchanged.
            utils.FMexoPlayer!!.prepare()
        } else if (utils.FMexoPlayer!!.isPlaying) {
            // Same station already playing: nothing is reloaded, and the spinner is cleared
            // because no state change will arrive to clear it.
            isBuffering.value = false
        }

        // Bind the playback service only once per process
        if (servicecall) {
            // The flag is cleared before binding, so a recomposition or a second visit cannot bind
            // a second time. On later visits mService stays null in that composition, and the
            // pause button then pauses only the shared player.
            servicecall = false
            utils.activity!!.serviceConnection = object : ServiceConnection {
                // The connection is stored on utils.activity, and the binder is kept only when it
                // is a PlayerService.Binder; any other binder leaves mService null.
                override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                    mService = service as? PlayerService.Binder
                }

                override fun onServiceDisconnected(name: ComponentName?) {
                    mService = null
                }
            }
            // BIND_AUTO_CREATE creates PlayerService if it is not already running, for as long as
            // the binding lasts.
            val intent = Intent(mainActivity, PlayerService::class.java)
            mainActivity.bindService(
                intent,
                utils.activity!!.serviceConnection,
                Context.BIND_AUTO_CREATE
            )
        }
    }

    // Starts at full volume on each new composition and is not read back from the player; the
    // slider writes every change straight to the player.
    var volume by remember { mutableStateOf(1f) }
    // Mirrors whether the shown station is a favourite. It is loaded from the view model in the
    // effect below and flipped locally on every tap.
    var ifFavClicked by remember { mutableStateOf(false) }

    // Runs again each time selectedFM changes, so next/previous through the listener reloads the
    // logo, the colour and the favourite state for the new station.
    LaunchedEffect(selectedFM) {

        withContext(Dispatchers.IO) {
            // Hardware bitmaps cannot be read pixel by pixel, so a software bitmap is requested
            // for the createScaledBitmap and getPixel step below.
            val request = ImageRequest.Builder(context)
                .data(selectedFM.fm_image)
                .allowHardware(false)
                .build()
            val result = ImageLoader(mainActivity).execute(request)
            myLogoPath.value = (result as? SuccessResult)?.drawable?.toBitmap()
            // With no decodable logo the background uses black in dark theme and grey otherwise.
            myColor.value = myLogoPath.value?.let {
                // Average colour of the logo, sampled by scaling it down to one pixel
                Color(Bitmap.createScaledBitmap(it, 1, 1, true).getPixel(0, 0))
            } ?: if (isDarkTheme) Color.Black else Color.Gray
        }

        // Runs after withContext returns, so this read and the state write happen back on the
        // effect's own dispatcher, not on IO.
        ifFavClicked = favViewmodel.getSingleFMFavBoolean(selectedFM.id)


        // Add the listener to the player
        utils.FMexoPlayer!!.addListener(object : Player.Listener {
            // Drives the play/pause icon.
            override fun onIsPlayingChanged(playing: Boolean) {
                isPlaying.value = playing
            }

            // The spinner shows only in STATE_BUFFERING, so READY, ENDED and IDLE all hide it;
            // connectivity is re-checked at every state change.
            override fun onPlaybackStateChanged(playbackState: Int) {
                isBuffering.value = playbackState == Player.STATE_BUFFERING
                isNetworkAvailable.value = checkForInternet(mainActivity)
            }

            // Follows the player's own moves between items: the station id stored by
            // createMediaItem is looked up in FMurl_list. A match replaces selectedFM and
            // relaunches this effect; with no match the screen keeps its current station.
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                val station = mediaItem?.mediaMetadata?.station?.toString()
                FMurl_list.firstOrNull { it.id == station }?.let { selectedFM = it }
            }
        })
    }

    val modifier = Modifier
        .fillMaxSize()
        .background(brush = verticalGradientBrush)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 15.dp),
            contentAlignment = Alignment.Center
        ) {
            // White circular back button. Before navigating it copies the shown station into
            // selectedFM_details, the same as the system back handler.
            Box(modifier = Modifier
                .clip(CircleShape)
                .align(Alignment.CenterStart)
                .background(color = Color.White)
            ) {
                Icon(
                    imageVector = Icons.Default.KeyboardArrowLeft,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(1.dp)
                        .size(utils.iconfortopbar.dp)
                        .noRippleClickable {
                            selectedFM_details = selectedFM
                            navController.navigateBack()
                        },
                    tint = Color.Black
                )
            }
            Icon(
                imageVector = if (ifFavClicked) Icons.Default.Favorite else Icons.Default.FavoriteBorder,
                contentDescription = "",
                modifier = Modifier
                    .size(utils.size25.dp)
                    .align(Alignment.CenterEnd)
                    .noRippleClickable {
                        // The database is changed first and the icon flips right after, without
                        // waiting for a result from the view model.
                        if (ifFavClicked) {
                            favViewmodel.deleteFavFM(selectedFM.id)
                        } else {
                            favViewmodel.inserFavFM(selectedFM)
                        }
                        ifFavClicked = !ifFavClicked
                    },
                tint = if (isDarkTheme) Color.White
                else Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
            )
        }

        // Landscape fits the whole logo inside the box, while portrait stretches it to fill the
        // box. Tablets in portrait get 450 dp of height and every other case gets 250 dp. The same
        // drawable stands in while loading and on failure.
        AsyncImage(
            model = selectedFM.fm_image,
            contentDescription = "The delasign logo",
            modifier = Modifier
                .padding(
                    horizontal = utils.size65to90.dp,
                    vertical = if (isLandscape) 10.dp else if (tabDevice) 25.dp else 20.dp
                )
                .height(if (tabDevice && !isLandscape) 450.dp else 250.dp)
                .clip(RoundedCornerShape(utils.size8.dp)),
            placeholder = painterResource(R.drawable.popup_backupimage),
            error = painterResource(R.drawable.popup_backupimage),
            contentScale = if (isLandscape) ContentScale.Fit else ContentScale.FillBounds
        )

        // Station names longer than two lines end in an ellipsis.
        Text(
            text = selectedFM.fm_name,
            modifier = Modifier.padding(horizontal = utils.size15.dp, vertical = utils.size15.dp),
            color = Color.White,
            fontSize = utils.size20.nonScaledSp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.Center,
            lineHeight = utils.size25.nonScaledSp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 60.dp, vertical = utils.size20.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Grey when the player reports no previous item. The tap still calls seekToPrevious,
            // which then acts on the current item.
            Icon(
                painter = painterResource(R.drawable.prev),
                contentDescription = "",
                modifier = Modifier
                    .size(utils.size25.dp)
                    .noRippleClickable {
                        utils.FMexoPlayer!!.seekToPrevious()
                    },
                tint = if (utils.FMexoPlayer != null && utils.FMexoPlayer!!.hasPreviousMediaItem()) Color.White else Color.Gray
            )
            // The spinner and the play/pause icon share this box, so the spinner draws as a ring
            // around the icon.
            Box(
                modifier = Modifier.size(if (isLandscape || !tabDevice) 50.dp else 65.dp),
                contentAlignment = Alignment.Center
            ) {
                if (isBuffering.value) {
                    CircularProgressIndicator(
                        modifier = Modifier.fillMaxSize(),
                        color = Color.White
                    )
                }
                // Pause shows only while the player is both playing and not buffering; in any
                // other case play shows.
                Icon(
                    painter = painterResource(
                        if (isPlaying.value && !isBuffering.value) R.drawable.pause else R.drawable.play
                    ),
                    contentDescription = "pause",
                    modifier = Modifier
                        .size(if (isLandscape || !tabDevice) 40.dp else 50.dp)
                        .noRippleClickable {
                            // When playing, the bound service's player is paused too if a binder
                            // is present, and then the shared player is paused.
                            if (isPlaying.value) {
                                if (mService != null) {
                                    mService!!.player!!.pause()
                                }
                                utils.FMexoPlayer!!.pause()
                            } else {
                                utils.FMexoPlayer!!.play()
                            }
                        },
                    tint = Color.White
                )
            }
            // Grey when the player has no next item; tapping then changes nothing because of the
            // safe call and the empty next slot.
            Icon(
                painter = painterResource(R.drawable.next),
                contentDescription = "",
                modifier = Modifier
                    .size(utils.size25.dp)
                    .noRippleClickable {
                        utils.FMexoPlayer?.seekToNext()
                    },
                tint = if (utils.FMexoPlayer != null && utils.FMexoPlayer!!.hasNextMediaItem()) Color.White else Color.Gray
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.speakeroff),
                contentDescription = "",
                modifier = Modifier.size(utils.size25.dp),
                tint = Color.White
            )
            // Range 0 to 1 matches ExoPlayer's volume scale, where 0 is silent and 1 is full; only
            // this player's volume changes, not the device volume.
            Slider(
                value = volume,
                onValueChange = {
                    volume = it
                    utils.FMexoPlayer!!.volume = it
                },
                modifier = Modifier.width(if (tabDevice) 400.dp else 200.dp),
                valueRange = 0f..1f,
                colors = SliderDefaults.colors(
                    thumbColor = Color.White,
                    activeTrackColor = Color.White,
                    inactiveTrackColor = Color.DarkGray
                )
            )
            Icon(
                painter = painterResource(R.drawable.speakeron),
                contentDescription = "",
                modifier = Modifier.size(utils.size25.dp),
                tint = Color.White
            )
        }

        // Opens the sleep-timer sheet by setting the shared transition state's target to true.
        Card(
            modifier = Modifier
                .padding(top = utils.size10.dp)
                .noRippleClickable {
                    transitionState.targetState = true
                },
            shape = RoundedCornerShape(7.dp),
            backgroundColor = Color.Transparent,
            border = BorderStroke(1.dp, Color.White),
            elevation = 0.dp
        ) {
            Row(
                modifier = Modifier.padding(utils.size5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon and the label switch to the stored theme colour while a timer is
                // running.
                Icon(
                    painter = painterResource(R.drawable.timer_white),
                    contentDescription = "",
                    modifier = Modifier.size(utils.size25.dp),
                    tint = if (sleepTimerViewModel.isTimerRunning)
                        Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
                    else Color.White
                )
                Text(
                    text = "Sleep Timer",
                    modifier = Modifier.padding(horizontal = 3.dp),
                    color = if (sleepTimerViewModel.isTimerRunning)
                        Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
                    else Color.White,
                    fontSize = utils.size16.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Justify
                )
            }
        }

        // Depends on isNetworkAvailable, which is checked only at first composition and at
        // playback-state changes.
        if (!isNetworkAvailable.value) {
            Text(
                text = "No Internet Connection...",
                modifier = Modifier.padding(vertical = utils.size15.dp),
                color = Color.White,
                fontSize = utils.size16.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Justify
            )
        }

        // Fills the remaining height and pins the banner ad to the bottom edge.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            ads_Controller().FM_player_banner_view(mainActivity, BannerAdStaus.MutipleBanner, Modifier)
        }
    }

    // The sheet content gets the same transitionState, so its close and start buttons hide it by
    // setting the target to false.
    CustomeBottomSheet(transitionState, {
        sleeptimer_popup_view(mainActivity, isDarkTheme, tabDevice, transitionState, isLandscape)
    })

    // Back first closes an open sleep-timer sheet and only leaves the screen when the sheet is
    // already hidden. The shown station is saved to selectedFM_details in both cases.
    BackHandler {
        selectedFM_details = selectedFM
        if (transitionState.currentState) {
            transitionState.targetState = false
        } else {
            navController.navigateBack()
        }
    }

    // Recorded as recently played only when the saved station has both an image and a stream URL.
    if (selectedFM_details.fm_image.isNotEmpty() && selectedFM_details.fm_streaming_url.isNotEmpty()) {
        recently_played_FM(mainActivity, selectedFM_details)
    }
}

// Returns the index of the media item whose station matches the id, or 0 when none does
fun findMediaItemIndexById(exoPlayer: ExoPlayer, id: String): Int? {
    // Linear scan over the player's current items, comparing each item's station text with the id
    // that createMediaItem stored.
    for (i in 0 until exoPlayer.mediaItemCount) {
        val mediaItem = exoPlayer.getMediaItemAt(i)
        if (mediaItem.mediaMetadata.station.toString() == id) {
            return i
        }
    }
    return 0
}

/**
 * Packs one station into a MediaItem. The id goes into the station metadata field, which the setup
 * effect, the listener and findMediaItemIndexById read to find the station again; the name becomes
 * the title and the image the artwork URI.
 */
fun createMediaItem(fmData: Fm_fav_table): MediaItem {
    val metadata = MediaMetadata.Builder()
        .setStation(fmData.id)
        .setTitle(fmData.fm_name)
        .setArtworkUri(Uri.parse(fmData.fm_image))
        .build()
    return MediaItem.Builder()
        .setUri(fmData.fm_streaming_url)
        .setMediaMetadata(metadata)
        .build()
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun sleeptimer_popup_view(
    mainActivity: MainActivity,
    isDark: Boolean,
    isTab: Boolean,
    sleeptimerpop: MutableTransitionState<Boolean>,
    isLanscape: Boolean
) {
    // Same activity-scoped instance that FM reads for the timer-running tint.
    val sleepTimerViewModel = ViewModelProvider(mainActivity).get(SleepTimerViewModel::class.java)
    // Tied to this composable, so the timer jobs it launches are cancelled when the sheet leaves
    // the composition.
    val coroutineScope = rememberCoroutineScope()
    // Each time the sheet is composed again it resets to the 10-minute minimum.
    var sliderPosition by remember { mutableStateOf(10f) }

    // Full-size dimmed backdrop with a click handler that does nothing. The panel itself sits at
    // the bottom of it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .noRippleClickable { }
            .background(ModalBottomSheetDefaults.scrimColor),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(if (isDark) Color(0xFF343434) else Color.White)
        ) {
            Box(
                modifier = Modifier
                    .padding(utils.size15to25.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Default.Clear,
                    contentDescription = "Icon",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .size(utils.size25.dp)
                        .clickable {
                            // Only hides the sheet; any timer that is already running is left
                            // alone.
                            coroutineScope.launch {
                                sleeptimerpop.targetState = false
                            }
                        },
                    tint = if (isDark) Color.White else Color.Black
                )
                Text(
                    text = "Sleep Timer",
                    modifier = Modifier.fillMaxWidth(),
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = utils.fontsizefortoppar.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center
                )
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = "Subscription Icon",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(utils.size25.dp)
                        .clickable {
                            // Replace any timer coroutine that is still running
                            coroutineScope.coroutineContext.cancelChildren()
                            // The rounded slider value is the minute count passed to startTimer.
                            // The sheet is hidden once startTimer returns.
                            coroutineScope.launch {
                                sleepTimerViewModel.startTimer(sliderPosition.roundToInt())
                                sleeptimerpop.targetState = false
                            }
                        },
                    tint = if (isDark) Color.White else Color.Black
                )
            }

            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "How long should the radio Play ?",
                    modifier = Modifier.padding(vertical = if (isLanscape || !isTab) 25.dp else 50.dp),
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = utils.size16.nonScaledSp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "${sliderPosition.roundToInt()} ",
                        modifier = Modifier,
                        color = if (isDark) Color.White else Color.Black,
                        fontSize = utils.size16.nonScaledSp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                    // Eleven steps between the two ends give 13 stops about 9.17 apart. Example:
                    // the second stop is 10 + 110/12 ≈ 19.17, which shows and starts as 19, and
                    // the full set is 10, 19, 28, 38, 47, 56, 65, 74, 83, 93, 102, 111 and 120.
                    Slider(
                        value = sliderPosition,
                        onValueChange = { sliderPosition = it },
                        modifier = Modifier.width(if (isTab) 400.dp else 200.dp),
                        valueRange = 10f..120f,
                        steps = 11,
                        colors = SliderDefaults.colors(
                            thumbColor = Color(
                                android.graphics.Color.parseColor(
                                    if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) "#FFFFFF"
                                    else utils.sharedHelper.getString(mainActivity, utils.theme)
                                )
                            ),
                            activeTrackColor = Color(
                                android.graphics.Color.parseColor(
                                    if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) "#FFFFFF"
                                    else utils.sharedHelper.getString(mainActivity, utils.theme)
                                )
                            ),
                            inactiveTrackColor = Color(0xFFD9D9D9)
                        )
                    )
                    // Fixed label for the slider's upper end, matching the 120 in valueRange.
                    Text(
                        text = " 120",
                        modifier = Modifier,
                        color = if (isDark) Color.White else Color.Black,
                        fontSize = utils.size16.nonScaledSp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }
                Text(
                    text = "(Minutes)",
                    modifier = Modifier.padding(bottom = 20.dp),
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = utils.size16.nonScaledSp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }
            // Extra bottom space on tablets, 100 dp against 40 dp.
            Spacer(modifier = Modifier.height(if (isTab) 100.dp else 40.dp))
        }
    }
}
